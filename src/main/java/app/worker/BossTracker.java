/*
 * Tracks boss announcements from chat text and moves the player toward live announced bosses.
 * handleMessage parses each announcement into a name and map and keeps the five most recent as
 * Boss records in the shared bosses vector. monitor loops once a second while running is set,
 * polling until an announced live actor appears, then clears running. sweep focuses each
 * qualifying actor within threshold and either repositions the template actor next to it or
 * attacks it. All state is static; clears nulls bosses and random, so cinitclone must run again
 * before handleMessage or monitor are used.
 */
package app.worker;

import java.util.Random;
import java.util.Vector;

public final class BossTracker {
    private static Random random;
    /**
     * Exclusive upper bound for random.nextInt in monitor, so it must be positive there.
     */
    public static int pollRange = 0;

    public static boolean running = false;
    public static boolean stopped = false;
    public static int threshold = 0;

    public static boolean alerted = false;
    /**
     * Time in milliseconds of the last reposition in sweep, used to space repositions at least 500
     * ms apart.
     */
    private static long lastCheck = 0;

    public static String lastMessage;
    public static Vector bosses;

    public static void cinitclone() {
        random = new Random();
        bosses = new Vector();
    }

    public static void clears() {
        lastCheck = 0;
        running = false;
        bosses = null;
        random = null;
        pollRange = 0;
        alerted = false;
        stopped = false;
        lastMessage = null;
        threshold = 0;
    }

    /**
     * The prefix test uses a lowercased, trimmed copy, but the raw text goes to the parser so
     * names keep their case. When five records are held, index 0 (the oldest) is dropped first, so
     * a sixth announcement evicts the first.
     */
    public static void handleMessage(final String msg) {
        final String message = msg.toLowerCase().trim();

        if (message.startsWith("boss") && parseBoss(msg) != null) {
            if (bosses.size() >= 5) {
                bosses.removeElementAt(0);
                addBoss(msg);
            } else {
                addBoss(msg);
            }
        }
    }

    /**
     * Returns {name, map}, or null when the chosen separator is absent. For "Boss X appear at Y",
     * the name is the text between "boss " and " appear at " ("X"), and the map runs to the
     * appended marker ("Y").
     */
    private static String[] parseBoss(final String message) {
        final String[] search;
        if (message.toLowerCase().contains("muncul di")) {
            search = new String[]{"boss ", " muncul di ", "tda"};
        } else if (message.toLowerCase().contains("appear")) {
            search = new String[]{"boss ", " appear at ", "tda"};
        } else {
            search = new String[]{"boss ", " vừa xuất hiện tại ", "tda"};
        }

        // "tda" is appended as an end marker for the map name
        final String line = message + search[2];
        final int nameStart = line.toLowerCase().indexOf(search[0]);
        final int mapStart = line.toLowerCase().indexOf(search[1]);
        if (mapStart == -1) {
            return null;
        }

        final String name = line.substring(nameStart + search[0].length(), mapStart);
        final String map = line.substring(mapStart + search[1].length(), line.toLowerCase().indexOf(search[2]));
        return new String[]{name, map};
    }

    /**
     * Parses again and assumes a non-null result, which handleMessage has already checked.
     */
    private static void addBoss(final String msg) {
        final String[] parts = parseBoss(msg);
        BossTracker.bosses.addElement(new Boss(parts[0], parts[1], System.currentTimeMillis()));
    }

    public static void monitor() {
        while (true) {
            try {
                if (!running) {
                    return;
                }

                boolean delaypoll = true;

                for (int i = 0; i < World.actors.size(); i++) {
                    final Actor b = (Actor) World.actors.elementAt(i);

                    if (Boss.isOther(b) && Boss.isAlive(b) && b.kind != 14 && b.kind != 5 && Boss.isAnnounced(b.label)) {
                        delaypoll = false;
                        break;
                    }
                }

                // No matching actor this round, so poll again with a fresh random value.
                if (delaypoll) {
                    Bot.show().poll(random.nextInt(pollRange));
                } else {
                    running = false;
                    World.notice.log("Đã tìm thấy boss", 0);
                }

                // Any exception, including an interrupted sleep, ends the loop.
                Thread.sleep(1000);
            } catch (Exception e) {
                return;
            }
        }
    }

    public static void sweep() {
        for (int i = 0; i < World.actors.size(); i++) {
            final Actor b = (Actor) World.actors.elementAt(i);

            // Skips actors unless distance lies in (0, threshold] and all the listed checks pass.
            if (!Boss.isOther(b)
                    || !Boss.isAlive(b)
                    || b.kind == 14
                    || b.kind == 5
                    || b.distance > threshold
                    || b.distance <= 0
                    || !Boss.isAnnounced(b.label)) {
                continue;
            }

            Focus.clear();
            Actor.template().focus = b;

            // Repositions only when the player is more than 40 away on either axis.
            if ((Math.abs(Actor.template().x - b.x) > 40 || Math.abs(Actor.template().y - b.y) > 40)
                    && System.currentTimeMillis() - lastCheck >= 500L) {
                final int x = b.x;

                // step down from y=50 in 24-pixel rows at the boss's column, snapped to the 24-pixel grid
                int y = 50;
                // Tries y = 74, 98, … up to 770 and stops at the first clear row. For example, 98
                // is snapped to 96. If no row is clear, y stays at 770 without snapping.
                for (int k = 0; k < 30; k++) {
                    y += 24;
                    if (!TileMap.isClear(b.x, y, 2)) {
                        continue;
                    }
                    if (y % 24 != 0) {
                        y -= y % 24;
                    }
                    break;
                }

                Actor.template().x = x;
                Actor.template().y = y;

                // When the effect check fails, y is nudged by one and back, with a pause around
                // each change.
                if (!Effects.isClear(4387)) {
                    Bot.show().pause();
                    Actor.template().x = x;
                    Actor.template().y = y + 1;
                    Bot.show().pause();
                    Actor.template().x = x;
                    Actor.template().y = y;
                    Bot.show().pause();
                }

                Bot.show().pause();
                Actor.template().y = b.y;
                Bot.show().pause();
                lastCheck = System.currentTimeMillis();
                continue;
            }

            // Within 40 on both axes, so attack instead of moving.
            Attack.perform();
        }
    }

    /**
     * Parts are not zero-padded. For example, 3,725,000 ms gives "1:2:5s" and 60,000 ms gives
     * "1:0".
     */
    public static String formatDuration(long duration) {
        long second = (duration / 1000) % 60;
        long minute = (duration / (1000 * 60)) % 60;
        long hour = (duration / (1000 * 60 * 60));

        String hours = hour > 0 ? hour + ":" : "";
        String minutes = minute > 0 || hour > 0 ? minute + ":" : "";
        String seconds = second > 0 ? second + "s" : "0";

        return hours + minutes + seconds;
    }

    static {
        // Calls cinitclone on class load so bosses and random exist before first use.
        Static.regClass(67);
        cinitclone();
    }
}
