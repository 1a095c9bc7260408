// Stand-in for the game client's bag requests to the server: use an item, move it.
package unnamed;

public class BagService {
    public static BagService instance = new BagService();

    public static BagService getInstance() {
        return instance;
    }

    public void sendUse(byte type, byte where, short slot) {
        System.out.println("-> sendUse " + type + " " + where + " " + slot);
    }

    public void sendMove(int target) {
        System.out.println("-> sendMove " + target);
    }
}
