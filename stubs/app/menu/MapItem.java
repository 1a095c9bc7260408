// Stand-in for the game client's character on the map: its name.
package app.menu;

public class MapItem {
    public String name;
}
