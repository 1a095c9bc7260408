// Stand-in for the game client's counter that picks the short list's second label.
package app.layout;

public class Counter {
    public static int count;
}
