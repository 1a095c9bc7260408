// Stand-in for the game client's item option: its template and value.
package unnamed;

public class ItemOption {
    public Template template = new Template();
    public int value;

    public static class Template {
        public int id;
    }
}
