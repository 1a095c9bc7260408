// Stand-in for the game client's app state: the menu it shows.
package app.main;

import app.Menu;

public class AppState {
    public static Menu menu = new Menu();
}
