// Stand-in for the game client's automatic actions: the add-on only switches them off.
package app;

public class AutoActions {
    public static void stop() {
    }
}
