// Stand-in for the game client's screen: the info box that shows the add-on's text.
package app.layout;

public class GameScreen {
    public static GameScreen infoBox = new GameScreen();

    public void addInfo(String text, int color) {
        System.out.println(text);
    }
}
