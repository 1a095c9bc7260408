// Stand-in for the game client's auto-play controller, which the add-on stops.
package unnamed;

public class Controller {
    public static void stop() {
    }
}
