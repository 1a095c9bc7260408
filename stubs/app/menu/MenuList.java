// Stand-in for the game client's named list of menu entries.
package app.menu;

import java.util.Vector;

public class MenuList extends Vector {
    public MenuList(String name) {
    }
}
