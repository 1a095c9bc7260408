// Stand-in for the game client's state: the current map id.
package worker;

public class GameState {
    public static int mapId;
}
