// Stand-in for the game client's notice line: shows a text.
package app.worker;

public class Notifier {
    public static Notifier instance = new Notifier();

    public void show(String text, int colour) {
        System.out.println(text);
    }
}
