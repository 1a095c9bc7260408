// Stand-in for the game client's item: its slot, template and options.
package unnamed;

public class Item {
    public int slot;
    public ItemTemplate template = new ItemTemplate();
    public ItemOption[] options = new ItemOption[0];
}
