// Stand-in for the game client's named table.
package app.worker;

import java.util.Hashtable;

public class Registry extends Hashtable {
    public Registry(String name) {
    }

    public static void release() {
    }
}
