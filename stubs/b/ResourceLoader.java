// Stand-in for the game client's text resources: the texts it loads by name.
package b;

import java.util.Hashtable;

public class ResourceLoader {
    public static Hashtable texts = new Hashtable();

    public static String load(String name) {
        return (String) texts.get(name);
    }
}
