// Stand-in for the game client's combine and menu-confirm requests to the server.
package app.worker;

import java.util.Vector;

public class Service {
    public static void prepare() {
    }

    public static void combineItems(Vector items) {
        System.out.println("-> combineItems " + items.size());
    }

    public static void sendAction(short npc, byte select) {
        System.out.println("-> sendAction " + npc + " " + select);
    }
}
