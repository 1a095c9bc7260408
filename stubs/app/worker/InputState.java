// Stand-in for the game client's key and pointer state: clearing it closes the shown menu.
package app.worker;

import app.worker.main.Navigator;

public class InputState {
    public static void clear() {
        Navigator.menu.isShowing = false;
    }
}
