// Stand-in for the game client's service to the server: requests are printed, nothing is answered.
package app.menu;

public class Service {
    public static Service instance = new Service();

    public static Service getInstance() {
        return instance;
    }

    public void requestChangeZone(int zone) {
        System.out.println("-> requestChangeZone " + zone);
    }
}
