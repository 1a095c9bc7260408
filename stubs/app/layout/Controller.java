// Stand-in for the game client's input controller, which the add-on resets.
package app.layout;

public class Controller {
    public static Controller instance = new Controller();

    public static Controller getInstance() {
        return instance;
    }

    public void reset() {
    }
}
