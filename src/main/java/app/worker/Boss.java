package app.worker;

/**
 * One announced boss: its name, the map it appeared on and when the announcement came.
 */
public final class Boss {
    public final String name;
    public final String map;
    public final long time;

    public Boss(final String name, final String map, final long time) {
        this.name = name;
        this.map = map;
        this.time = time;
    }

    // another character, not the player itself
    public static boolean isOther(final Actor actor) {
        // Reference comparison, so only the template instance itself counts as the player.
        return actor != Actor.template();
    }

    // still alive
    public static boolean isAlive(final Actor actor) {
        // An hp of zero or below counts as dead.
        return actor.hp > 0;
    }

    // the name of a boss announced in BossTracker.bosses
    public static boolean isAnnounced(final String name) {
        for (int i = 0; i < BossTracker.bosses.size(); i++) {
            // Case is ignored, and the first match returns at once.
            if (((Boss) BossTracker.bosses.elementAt(i)).name.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
