// Stand-in for the game client's bag: its items, gold and the chest requests sent from it.
package unnamed;

public class Bag {
    public static Bag instance = new Bag();
    public Item[] slots = new Item[0];
    public long gold;

    public static Bag getView() {
        return instance;
    }

    public void selectTab(int tab) {
        System.out.println("-> selectTab " + tab);
    }

    public void selectSlot(byte box, byte slot) {
        System.out.println("-> selectSlot " + box + " " + slot);
    }

    public void pickUp(byte box, int index) {
        System.out.println("-> pickUp " + box + " " + index);
    }
}
