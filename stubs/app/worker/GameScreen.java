// Stand-in for the game client's screen: the items on the ground, its state and the text it shows.
package app.worker;

import java.util.Vector;

public class GameScreen {
    public static GameScreen instance = new GameScreen();
    public static GameScreen info = instance;
    public static GameScreen output = instance;
    public static Vector items = new Vector();

    public boolean blocked;
    public boolean busy;

    public static GameScreen current() {
        return instance;
    }

    public void addInfo(String text, int colour) {
        System.out.println(text);
    }

    public void show(String text, int colour) {
        System.out.println(text);
    }
}
