// Stand-in for the game client's menu state: the map state the equipment menu checks.
package unnamed;

public class NewMenu {
    public static int state;
}
