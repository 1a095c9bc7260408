// Stand-in for the game client's named table (a Hashtable with a name).
package d;

import java.util.Hashtable;

public class NamedTable extends Hashtable {
    public NamedTable(String name) {
    }
}
