// Stand-in for the game client's chat panel, which shows the add-on's text.
package unnamed;

public class ChatWindow {
    public static ChatWindow panel = new ChatWindow();

    public void send(String text, int color) {
        System.out.println(text);
    }
}
