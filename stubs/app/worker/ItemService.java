// Stand-in for the game client's item requests to the server, and its search of the player's bag.
package app.worker;

public class ItemService {
    public static Item findBagItem(short id) {
        Item[] bag = Player.current().items;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].template.id == id) {
                return bag[i];
            }
        }
        return null;
    }

    public static void useItem(int index) {
        System.out.println("-> useItem " + index);
    }

    public static void reset() {
        System.out.println("-> reset");
    }
}
