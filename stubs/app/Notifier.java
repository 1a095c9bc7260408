// Stand-in for the game client's notifier: the text the add-on shows.
package app;

public class Notifier {
    public static void show(String text) {
        System.out.println(text);
    }
}
