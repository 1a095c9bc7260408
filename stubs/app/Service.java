// Stand-in for the game client's service: the zone change request to the server.
package app;

public class Service {
    private static final Service instance = new Service();

    public static Service getInstance() {
        return instance;
    }

    public void changeZone(int zone) {
        System.out.println("-> changeZone " + zone);
    }
}
