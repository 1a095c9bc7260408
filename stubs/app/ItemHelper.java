// Stand-in for the game client's item helper: finds an item in the bag and asks the server to use one.
package app;

import java.util.Vector;

public class ItemHelper {
    public static Item selectItem(short templateId) {
        Vector bag = Player.getMyPlayer().bag;
        for (int i = 0; i < bag.size(); i++) {
            Item item = (Item) bag.elementAt(i);
            if (item != null && item.id == templateId) {
                return item;
            }
        }
        return null;
    }

    public static void selectItem(int index) {
        System.out.println("-> selectItem " + index);
    }

    public static void afterMenuSelect() {
        System.out.println("-> afterMenuSelect");
    }
}
