// Stand-in for the game client's display: the menu it shows and the current and start screens.
package app.main;

import app.Menu;

public class Display2 {
    public static Menu menu = new Menu();
    public static Object startScreen = new Object();
    public static Object currentScreen;
}
