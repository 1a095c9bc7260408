// Stand-in for the game client's item option: its template and value.
package app.layout;

public class ItemOption {
    public Template optionTemplate = new Template();
    public int param;

    public static class Template {
        public int id;
    }
}
