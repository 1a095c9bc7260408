// Stand-in for the game client's string resources: a table of texts by key.
package app.menu;

import java.util.Hashtable;

public class Resources {
    public static Hashtable strings = new Hashtable();

    public static String getString(String key) {
        return (String) strings.get(key);
    }
}
