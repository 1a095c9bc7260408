// Stand-in for the game client's target on the map: where it is, its state and its item (kind).
package app;

public class Target {
    public int x;
    public int y;
    public int state;
    public Item owner;
}
