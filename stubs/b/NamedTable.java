// Stand-in for the game client's named table (e.g. "item template").
package b;

import java.util.Hashtable;

public class NamedTable extends Hashtable {
    public NamedTable(String name) {
    }
}
