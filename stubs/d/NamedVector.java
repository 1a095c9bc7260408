// Stand-in for the game client's named list (a Vector with a name).
package d;

import java.util.Vector;

public class NamedVector extends Vector {
    public NamedVector(String name) {
    }
}
