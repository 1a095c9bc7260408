// Stand-in for the game client's list of stored entries.
package unnamed;

import java.util.Vector;

public class EntryStore {
    public static Vector entries = new Vector();
}
