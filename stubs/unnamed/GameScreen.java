// Stand-in for the game client's screen: the info box that shows the add-on's text.
package unnamed;

public class GameScreen {
    public static InfoDisplay info = InfoDisplay.instance;
}
