// Stand-in for the game client's application state: the current screen (command) id.
package d.main;

public class AppState {
    public static int screen;
}
