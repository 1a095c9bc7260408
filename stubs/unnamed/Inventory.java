// Stand-in for the game client's inventory: the bag and the take-item requests.
package unnamed;

public class Inventory {
    public static Inventory instance = new Inventory();
    public long count;

    public static Bag getBag() {
        return Bag.instance;
    }

    public static Inventory getView() {
        return instance;
    }

    public void pickUp(int box) {
        System.out.println("-> pickUp " + box);
    }
}
