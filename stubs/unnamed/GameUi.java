// Stand-in for the game client's user interface, which the add-on resets.
package unnamed;

public class GameUi {
    public static void reset() {
    }
}
