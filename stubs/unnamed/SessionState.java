// Stand-in for the game client's session state: the current mode.
package unnamed;

public class SessionState {
    public static int mode;
}
