// Stand-in for the game client's user interface, which the add-on asks to redraw.
package app.layout;

public class GameUi {
    public static void refresh() {
    }
}
