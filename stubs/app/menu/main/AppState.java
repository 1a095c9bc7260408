// Stand-in for the game client's application state: its screen state and size, the player's items and the shown menu.
package app.menu.main;

import app.menu.MenuList;
import java.util.Vector;

public class AppState {
    public static final int STATE_INIT = 0;
    public static final int STATE_LOADING = 1;
    public static int state = STATE_INIT;
    public static int screenWidth = 240;
    public static int screenHeight = 320;
    public static Vector playerItems = new Vector();
    public static MenuList menu;

    public static void showMenu(MenuList list) {
        menu = list;
    }

    public static void resetInput() {
    }
}
