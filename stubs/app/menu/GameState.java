// Stand-in for the game client's state: the current status (map kind) the menus check.
package app.menu;

public class GameState {
    public static int status;
}
