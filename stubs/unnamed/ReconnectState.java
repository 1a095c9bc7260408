// Stand-in for the game client's reconnect state: the step the connection is at.
package unnamed;

public class ReconnectState {
    public static int step;
}
