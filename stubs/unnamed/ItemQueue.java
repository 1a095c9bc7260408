// Stand-in for the game client's named list of items (e.g. "vItemCombine").
package unnamed;

public class ItemQueue extends java.util.Vector {
    public ItemQueue(String name) {
    }
}
