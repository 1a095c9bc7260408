// Stand-in for the game client's key and pointer state.
package app.worker;

public class InputState {
    public static void clear() {
    }
}
