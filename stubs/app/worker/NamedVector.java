// Stand-in for the game client's named list.
package app.worker;

import java.util.Vector;

public class NamedVector extends Vector {
    public NamedVector(String name) {
    }
}
