// Stand-in for the game client's item template, keyed by its id.
package b;

public class ItemTemplate {
    public short id;
}
