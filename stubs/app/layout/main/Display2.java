// Stand-in for the game client's main display: its tick counters, option flags, combine list and parts.
package app.layout.main;

import app.layout.MessageQueue;

public class Display2 {
    public static Display2 combineHost = new Display2();
    public static int ticks;
    public static long time;
    public static boolean shortList;
    public static boolean primaryOption;
    public MessageQueue queue = new MessageQueue("vItemCombine");

    public static class Panel {
        public static void refresh() {
        }
    }

    public static class Overlay {
        public static void reset() {
        }

        public static void initOptions() {
        }
    }
}
