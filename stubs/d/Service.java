// Stand-in for the game client's service: the requests the add-on sends to the server.
package d;

public class Service {
    public static Service instance = new Service();
    public Session session = new Session();

    public static Service getInstance() {
        return instance;
    }

    public void selectTab(int tab) {
        System.out.println("-> selectTab " + tab);
    }

    public void send(byte type, byte id) {
        System.out.println("-> send " + type + " " + id);
    }

    public void sendItem(byte type, int index) {
        System.out.println("-> sendItem " + type + " " + index);
    }
}
