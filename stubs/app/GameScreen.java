// Stand-in for the game client's game screen: the lists on the map, its message lines and its status.
package app;

import java.util.Vector;

public class GameScreen {
    private static final GameScreen instance = new GameScreen();
    public static Vector roster = new Vector();
    public static Vector monsters = new Vector();
    public static Vector zones = new Vector();
    public static Vector npcs = new Vector();
    public static InfoMessage notice = InfoMessage.instance;
    public static InfoMessage info = InfoMessage.instance;
    public boolean isBusy;
    public boolean isBlocked;
    public boolean busy;
    public boolean blocked;

    public static GameScreen status() {
        return instance;
    }

    public static GameScreen getStatus() {
        return instance;
    }
}
