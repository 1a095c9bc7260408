// Stand-in for the game client's map screen: the characters on the map and the text it shows.
package app.menu;

import java.util.Vector;

public class MapScr {
    public static Vector mapObjects = new Vector();
    public static MapScr notifier = new MapScr();

    public void show(String text, int color) {
        System.out.println(text);
    }
}
