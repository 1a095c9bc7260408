// Stand-in for the game client's bag window: closing it hides it.
package d;

public class Bag {
    public static boolean isShowing;

    public static void close() {
        isShowing = false;
    }
}
