// Stand-in for the game client's player: the map it stands on.
package d;

public class Player {
    public static int state;
}
