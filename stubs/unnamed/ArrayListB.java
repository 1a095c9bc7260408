// Stand-in for the game client's named table of item templates (e.g. "item template").
package unnamed;

public class ArrayListB extends java.util.Hashtable {
    public ArrayListB(String name) {
    }
}
