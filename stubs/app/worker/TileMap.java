// Stand-in for the game client's tile map: map id and the type bits of each 24-pixel tile, row by row.
package app.worker;

public class TileMap {
    public static int mapId;
    public static int width;
    public static int[] types = new int[0];

    public static boolean isClear(int x, int y, int type) {
        int column = x / 24;
        int i = y / 24 * width + column;
        return x >= 0 && y >= 0 && column < width && i < types.length && (types[i] & type) == type;
    }
}
