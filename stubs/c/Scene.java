// Stand-in for the game client's scene: the targets on the map.
package c;

import java.util.Vector;

public class Scene {
    public static Vector targets = new Vector();

    public static void refresh() {
    }
}
