// Stand-in for the game client's player: position, id, bag, gold and gems.
package app.worker;

public class Player {
    public static Player instance = new Player();

    public int x;
    public int y;
    public int id;
    public Item[] items = new Item[0];
    public long gold;
    public int gems;

    public static Player current() {
        return instance;
    }

    public int count() {
        return gems;
    }
}
