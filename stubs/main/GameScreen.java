// Stand-in for the game client's screen: the menu it shows and the client's own menu.
package main;

import unnamed.MenuList;

public class GameScreen {
    public static MenuList menu;
    public static MenuList menuContext = new MenuList("");

    public static void showMenu(MenuList items) {
        menu = items;
    }
}
