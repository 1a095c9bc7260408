// Stand-in for the game client's menu-confirm requests to the server.
package app.worker;

public class Display {
    public static void refresh() {
    }

    public static void shake(short npc, byte select) {
        System.out.println("-> shake " + npc + " " + select);
    }
}
