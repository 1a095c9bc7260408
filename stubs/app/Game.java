// Stand-in for the game client's game state: the ticker and the x limit of targets.
package app;

public class Game {
    public static int ticker;
    public static int limit;
}
