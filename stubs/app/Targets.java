// Stand-in for the game client's target list: the targets on the map.
package app;

import java.util.Vector;

public class Targets {
    public static Vector items = new Vector();

    public static void reset() {
    }
}
