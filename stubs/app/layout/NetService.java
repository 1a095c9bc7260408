// Stand-in for the game client's connection: the request to add stat points.
package app.layout;

public class NetService {
    public static NetService instance = new NetService();

    public static NetService getInstance() {
        return instance;
    }

    public void addPoint(int type, int points) {
        System.out.println("-> addPoint " + type + " " + points);
    }
}
