// Stand-in for the game client's stored entry: its info with an id.
package unnamed;

public class Entry {
    public Info info = new Info();

    public static class Info {
        public int id;
    }
}
