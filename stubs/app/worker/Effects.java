// Stand-in for the game client's active effects on the player, by id.
package app.worker;

import java.util.Vector;

public class Effects {
    public static Vector active = new Vector();

    public static boolean isClear(int id) {
        return !active.contains(id);
    }
}
