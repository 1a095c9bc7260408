// Stand-in for the game client's named list (e.g. "vClanImage").
package unnamed;

public class NamedVector extends java.util.Vector {
    public NamedVector(String name) {
    }
}
