// Stand-in for the game client's entity on the map: where it is, its owner id and its item template.
package app;

public class Entity {
    public int x;
    public int y;
    public int id;
    public Item template;
}
