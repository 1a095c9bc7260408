// Stand-in for the game client's menu: its entries, the selected one and whether it shows.
package app;

import java.util.Vector;

public class Menu {
    public boolean isShowing;
    public boolean showing;
    public Vector options = new Vector();
    public Vector items = new Vector();
    public int selected;
    public int selectedIndex;
}
