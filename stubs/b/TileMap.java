// Stand-in for the game client's tile map: tile type flags by 24-pixel row and column.
package b;

public class TileMap {
    public static int[][] tiles = new int[0][];

    public static boolean isFree(int x, int y, int type) {
        int row = y / 24;
        int col = x / 24;
        return x >= 0 && y >= 0 && row < tiles.length && col < tiles[row].length && (tiles[row][col] & type) != 0;
    }
}
