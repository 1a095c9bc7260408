// Stand-in for the game client's world: its state and the right edge of the map.
package app.layout;

public class World {
    public static int state;
    public static int limit;
}
