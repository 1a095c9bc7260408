// Stand-in for the game client's notifier, which shows the add-on's text.
package unnamed;

public class Notifier {
    public static Notifier instance = new Notifier();

    public void show(String text, int color) {
        System.out.println(text);
    }
}
