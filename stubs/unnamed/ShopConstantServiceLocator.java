// Stand-in for the game client's table of named constants.
package unnamed;

import java.util.Hashtable;

public class ShopConstantServiceLocator {
    public static Hashtable constants = new Hashtable();

    public static Object lookupConstants(String name) {
        return constants.get(name);
    }
}
