// Stand-in for the game client's item: its id, template and option slots.
package app.layout;

public class Item {
    public int itemId;
    public Template template = new Template();
    public ItemOption[] slots = new ItemOption[0];

    public static class Template {
        public int id;
    }
}
