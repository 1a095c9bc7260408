// Stand-in for the game client's service: the progress request sent to the game's server.
package app.scan;

public class Service {
    public static Service instance = new Service();

    public static Service getInstance() {
        return instance;
    }

    public void send(byte type, int value) {
        System.out.println("-> send " + type + " " + value);
    }
}
