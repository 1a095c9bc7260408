// Stand-in for the game client's focus: cleared before the player's target is set.
package b;

public class Focus {
    public static void clear() {
    }
}
