// Stand-in for the game client's item template: its id.
package unnamed;

public class ItemTemplate {
    public short id;
}
