// Stand-in for the game client's walking requests to the server, and the wait after them.
package app.worker;

public class Walker {
    public static Walker instance = new Walker();

    public long delay;

    public static Walker getInstance() {
        return instance;
    }

    public void walk(int step) {
        System.out.println("-> walk " + step);
    }
}
