// Stand-in for the game client's canvas, which the add-on asks to reset its screen.
package unnamed;

public class GameCanvas {
    public static GameCanvas instance = new GameCanvas();

    public static GameCanvas getInstance() {
        return instance;
    }

    public void resetScreen() {
    }
}
