// Stand-in for the game client's menu manager: the menu it has open.
package unnamed;

public class MenuManager {
    public static MenuList shown;

    public static void open(MenuList items) {
        shown = items;
    }

    public static void close() {
        shown = null;
    }
}
