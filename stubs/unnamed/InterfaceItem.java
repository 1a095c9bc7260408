// Stand-in for the game client's interface item: its id.
package unnamed;

public class InterfaceItem {
    public int id;

    public InterfaceItem(int a, int b, int c, int d, int e, int f) {
    }
}
