// Stand-in for the game client's navigator: the menu it shows and the target of the client's own menu.
package worker.main;

import worker.ItemList;

public class Navigator {
    public static Navigator instance = new Navigator();
    public static Target target = new Target();
    public ItemList items;
    public boolean isShowing;

    public void show(ItemList items) {
        this.items = items;
        isShowing = true;
    }
}
