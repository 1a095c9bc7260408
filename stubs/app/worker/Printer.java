// Stand-in for the game client's combine and menu-confirm requests to the server.
package app.worker;

import java.util.Vector;

public class Printer {
    public static void flush() {
    }

    public static void print(Vector items) {
        System.out.println("-> print " + items.size());
    }

    public static void draw(short npc, byte select) {
        System.out.println("-> draw " + npc + " " + select);
    }
}
