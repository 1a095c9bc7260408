// Stand-in for the game client's chest slots: the item lists of each box.
package unnamed;

public class Slots {
    public static Slots instance = new Slots();
    public Item[][] items = new Item[1][0];

    public static Slots getInstance() {
        return instance;
    }
}
