// Stand-in for the game client's screen: its zone change goes to the server.
package app;

public class Screen {
    private static final Screen instance = new Screen();

    public static Screen getDisplay() {
        return instance;
    }

    public void showZone(int zone) {
        System.out.println("-> showZone " + zone);
    }
}
