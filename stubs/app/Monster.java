// Stand-in for the game client's monster: where it is, its owner id and its item template.
package app;

public class Monster {
    public int x;
    public int y;
    public int ownerId;
    public Item template;
}
