// Stand-in for the game client's menu list (a named Vector of menu items).
package worker;

import java.util.Vector;

public class ItemList extends Vector {
    public ItemList(String name) {
    }
}
