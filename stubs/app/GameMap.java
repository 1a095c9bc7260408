// Stand-in for the game client's map: the id of the current map.
package app;

public class GameMap {
    public static int mapId;
}
