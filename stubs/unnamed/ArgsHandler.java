// Stand-in for the game client's handler of a server message's arguments, which shows its text.
package unnamed;

public class ArgsHandler {
    public static ArgsHandler instance = new ArgsHandler();

    public static ArgsHandler getInstance() {
        return instance;
    }

    public void handleArgs(String[] args) {
        System.out.println(String.join(" ", args));
    }
}
