// Stand-in for the game client's menu-confirm requests to the server.
package app.worker;

public class MenuAction {
    public static void clear() {
    }

    public static void choose(short npc, byte select) {
        System.out.println("-> choose " + npc + " " + select);
    }
}
