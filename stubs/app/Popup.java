// Stand-in for the game client's popup: dismissing it hides the shown menu.
package app;

import app.main.Display2;

public class Popup {
    public static void dismiss() {
        Display2.menu.isShowing = false;
    }
}
