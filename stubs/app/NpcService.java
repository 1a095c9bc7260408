// Stand-in for the game client's NPC service: finds an NPC on the map and sends the NPC requests.
package app;

public class NpcService {
    public static Npc findNpc(short id) {
        for (int i = 0; i < GameScreen.npcs.size(); i++) {
            Npc npc = (Npc) GameScreen.npcs.elementAt(i);
            if (npc != null && npc.id == id) {
                return npc;
            }
        }
        return null;
    }

    public static void openMenu(short id) {
        System.out.println("-> openMenu " + id);
    }

    public static void sendCall() {
        System.out.println("-> sendCall");
    }
}
