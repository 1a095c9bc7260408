// Stand-in for the game client's canvas: its progress update goes to the server.
package app;

public class ICanvas {
    private static final ICanvas instance = new ICanvas();

    public static ICanvas getInstance() {
        return instance;
    }

    public void updateProgress(byte type, int value) {
        System.out.println("-> updateProgress " + type + " " + value);
    }
}
