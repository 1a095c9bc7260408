// Stand-in for the game client's character: getInstance() is the player, with its focus slots.
package layout;

public class Marker {
    public static Marker instance = new Marker();
    public Object primaryFocus;
    public Marker focusedMarker;
    public Object secondaryFocus;
    public Object tertiaryFocus;
    public int x;
    public int y;
    public String name;
    public int type;
    public int hp;

    public static Marker getInstance() {
        return instance;
    }
}
