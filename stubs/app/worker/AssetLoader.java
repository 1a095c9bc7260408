// Stand-in for the game client's stored records: a named value, or null when none is stored.
package app.worker;

import java.util.Hashtable;

public class AssetLoader {
    public static Hashtable records = new Hashtable();

    public static String load(String name) {
        return (String) records.get(name);
    }
}
