// Stand-in for the game client's blocked actions: the ids that may not be used now.
package b;

import java.util.Vector;

public class Permission {
    public static Vector blocked = new Vector();

    public static boolean isBlocked(int id) {
        return blocked.contains(id);
    }
}
