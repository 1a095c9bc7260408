// Stand-in for the game client's map node: its kind, position and state.
package app.layout;

public class Node {
    public Type type = new Type();
    public int x;
    public int y;
    public int id;

    public static class Type {
        public int code;
    }
}
