package b;

/**
 * One announced boss: its name, the map it appeared on and when the announcement came.
 */
public final class BossEntry {
   public final String name;
   public final String map;
   public final long time;

   public BossEntry(String name, String map, long time) {
      this.name = name;
      this.map = map;
      this.time = time;
   }

   // another character, not the player itself
   public static boolean isOther(Actor actor) {
      // Reference comparison with the player actor.
      return actor != Actor.getPlayer();
   }

   // still alive
   public static boolean isAlive(Actor actor) {
      // An hp of zero or below counts as dead.
      return actor.hp > 0;
   }

   // the name of a boss announced in BossTimer.pending
   public static boolean isAnnounced(String name) {
      for(int i = 0; i < BossTimer.pending.size(); ++i) {
         // Case is ignored, and the first match returns at once.
         if(((BossEntry)BossTimer.pending.elementAt(i)).name.equalsIgnoreCase(name)) {
            return true;
         }
      }
      return false;
   }
}
