// Stand-in for the game client's item: template, options and its place in the bag.
package app.worker;

public class Item {
    public ItemTemplate template;
    public ItemOption[] options = new ItemOption[0];
    public int slotIndex;
    public int index;
}
