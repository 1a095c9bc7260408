// Stand-in for the game client's controller: applies a step to the progress.
package app.menu;

public class Controller {
    public static Controller instance = new Controller();

    public static Controller getInstance() {
        return instance;
    }

    public void applyStep(int step) {
        Progress.step = step;
    }
}
