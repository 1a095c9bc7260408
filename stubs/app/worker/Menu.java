// Stand-in for the game client's menu: its entries, the selected one and whether it shows.
package app.worker;

import java.util.Vector;

public class Menu {
    public Vector menuItems = new Vector();
    public int selectedIndex;
    public boolean isShowing;
}
