// Stand-in for the game client's player: where it is, its character id and its bag.
package app;

import java.util.Vector;

public class Player {
    private static final Player instance = new Player();
    public int x;
    public int y;
    public int charId;
    public Vector bag = new Vector();

    public static Player main() {
        return instance;
    }

    public static Player getMyPlayer() {
        return instance;
    }
}
