// Stand-in for the game client's display: its screen state, size and the screen it prepares.
package client.main;

public class Display2 {
    public static final int stateStartup = 0;
    public static final int stateLoading = 1;
    public static int state = stateStartup;
    public static int screenWidth;
    public static int screenHeight;

    public static void prepareScreen() {
    }
}
