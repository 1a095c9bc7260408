// Stand-in for the game client's state: the counter and limit the poller compares.
package b;

public class State {
    public static int currentCounter;
    public static int currentLimit;
}
