// Stand-in for the game client's map view: the camera offset and the characters on the map.
package layout;

import java.util.Vector;

public class MapView {
    public static int cameraX;
    public static int cameraY;
    public static Vector markers = new Vector();
}
