// Stand-in for the game client's own character position: where it is, and the move towards a target.
package app;

public class Origin {
    private static final Origin instance = new Origin();
    public int x;
    public int y;

    public static Origin position() {
        return instance;
    }

    public void track(Target target) {
        System.out.println("-> track " + target.x + " " + target.y);
    }
}
