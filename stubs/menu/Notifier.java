// Stand-in for the game client's notifier: the text it sends is printed.
package menu;

public class Notifier {
    public static void send(String text) {
        System.out.println(text);
    }
}
