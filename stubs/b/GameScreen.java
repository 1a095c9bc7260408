// Stand-in for the game client's screen: the characters on the map and the info line it shows.
package b;

import java.util.Vector;

public class GameScreen {
    public static Vector characters = new Vector();
    public static GameScreen info = new GameScreen();

    public void showInfo(String text, int type) {
        System.out.println(text);
    }
}
