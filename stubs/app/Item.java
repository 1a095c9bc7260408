// Stand-in for the game client's item: its template id, its kind and its place in the bag.
package app;

public class Item {
    public short id;
    public int kind;
    public int index;
}
