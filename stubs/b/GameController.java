// Stand-in for the game client's controller: the zone hop and position requests sent to the server.
package b;

public class GameController {
    public static GameController current = new GameController();

    public static GameController getCurrent() {
        return current;
    }

    public void reset(int zone) {
        System.out.println("-> reset " + zone);
    }

    public void shift() {
        System.out.println("-> shift");
    }
}
