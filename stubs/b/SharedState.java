// Stand-in for the game client's shared state: the paint text the defaults load.
package b;

public class SharedState {
    public static String paint;
}
