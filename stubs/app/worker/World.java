// Stand-in for the game client's world: map id, the characters on the map and the notice line.
package app.worker;

import java.util.Vector;

public class World {
    public static World notice = new World();
    public static Vector actors = new Vector();
    public static int mapId;

    public void log(String text, int colour) {
        System.out.println(text);
    }
}
