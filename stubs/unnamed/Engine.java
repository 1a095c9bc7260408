// Stand-in for the game client's engine, which the add-on re-initialises.
package unnamed;

public class Engine {
    public static Engine instance = new Engine();

    public static Engine getInstance() {
        return instance;
    }

    public void init() {
    }
}
