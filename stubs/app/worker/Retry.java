// Stand-in for the game client's login screen: the login request to the server.
package app.worker;

public class Retry {
    public void reset() {
    }

    public void execute() {
        System.out.println("-> execute");
    }
}
