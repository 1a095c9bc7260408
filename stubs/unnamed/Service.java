// Stand-in for the game client's service: the stat point and command requests to the server.
package unnamed;

public class Service {
    public static Service instance = new Service();

    public static Service getInstance() {
        return instance;
    }

    public void addStatPoints(int type, int count) {
        System.out.println("-> addStatPoints " + type + " " + count);
    }

    public static void sendRequest() {
        System.out.println("-> sendRequest");
    }

    public static void sendCommand(short action, byte type) {
        System.out.println("-> sendCommand " + action + " " + type);
    }
}
