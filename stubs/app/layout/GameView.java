// Stand-in for the game client's view: the overlay that shows the add-on's messages.
package app.layout;

public class GameView {
    public static GameView overlay = new GameView();

    public void sendMessage(String text, int color) {
        System.out.println(text);
    }
}
