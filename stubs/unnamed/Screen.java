// Stand-in for the game client's combine screen: the combine and confirm requests, and its reset.
package unnamed;

import java.util.Vector;

public class Screen {
    public static void tap() {
        System.out.println("-> tap");
    }

    public static void swipe(Vector items) {
        System.out.println("-> swipe " + items.size());
    }

    public static void tap(short action, byte type) {
        System.out.println("-> tap " + action + " " + type);
    }

    public static void reset() {
    }
}
