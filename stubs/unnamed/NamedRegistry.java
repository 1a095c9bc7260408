// Stand-in for the game client's named table of skills (e.g. "VSKILL").
package unnamed;

public class NamedRegistry extends java.util.Hashtable {
    public NamedRegistry(String name) {
    }
}
