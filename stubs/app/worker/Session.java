// Stand-in for the game client's session: chest and box requests to the server, and the active player.
package app.worker;

public class Session {
    public static Session instance = new Session();

    public static Session getInstance() {
        return instance;
    }

    public static Player getActivePlayer() {
        return Player.current();
    }

    public void open(int npc) {
        System.out.println("-> open " + npc);
    }

    public void request(byte type, byte action) {
        System.out.println("-> request " + type + " " + action);
    }

    public void takeItem(byte type, int index) {
        System.out.println("-> takeItem " + type + " " + index);
    }
}
