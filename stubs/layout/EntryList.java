// Stand-in for the game client's entry list.
package layout;

import java.util.Vector;

public class EntryList {
    public static Vector entries = new Vector();
}
