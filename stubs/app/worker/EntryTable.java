// Stand-in for the game client's list of entries.
package app.worker;

import java.util.Vector;

public class EntryTable {
    public static Vector entries = new Vector();
}
