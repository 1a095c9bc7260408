// Stand-in for the game client's storage: its rows of slots.
package app.worker;

public class Storage {
    public static Storage instance = new Storage();

    public Item[][] slots = {new Item[0]};

    public static Storage getInstance() {
        return instance;
    }
}
