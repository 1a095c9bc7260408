// Stand-in for the game client's named list of menu entries.
package unnamed;

public class MenuList extends java.util.Vector {
    public MenuList(String name) {
    }
}
