// Stand-in for the game client's map settings: the id of the current map.
package app;

public class MapConfig {
    public static int mapId;
}
