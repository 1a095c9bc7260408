// Stand-in for the game client's map model: the nodes on the map.
package app.layout;

import java.util.Vector;

public class Model {
    public static Vector nodes = new Vector();

    public static void refresh() {
    }
}
