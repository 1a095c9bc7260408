// Stand-in for the game client's own item menu: its item list and selected entry.
package app.menu;

import java.util.Vector;

public class Inventory {
    public static Vector items = new Vector();
    public static int selected = -1;

    public static void clearSelection() {
        selected = -1;
    }

    public static void setItems(Vector list) {
        items = list;
    }
}
