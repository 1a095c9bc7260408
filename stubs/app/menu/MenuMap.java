// Stand-in for the game client's named table of entries, keyed by id.
package app.menu;

import java.util.Hashtable;

public class MenuMap extends Hashtable {
    public MenuMap(String name) {
    }
}
