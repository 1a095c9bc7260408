// Stand-in for the game client's action service: asks the server to perform the current action.
package app;

public class ActionService {
    private static final ActionService instance = new ActionService();

    public static ActionService getInstance() {
        return instance;
    }

    public void perform() {
        System.out.println("-> perform");
    }
}
