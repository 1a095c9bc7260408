// Stand-in for the game client's input: clearing it closes the shown menu.
package app;

import app.main.AppState;

public class Input {
    public static void clear() {
        AppState.menu.showing = false;
    }
}
