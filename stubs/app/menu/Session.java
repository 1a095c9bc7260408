// Stand-in for the game client's session with the server: requests are printed, nothing is answered.
package app.menu;

public class Session {
    public static Session instance = new Session();

    public static Session getInstance() {
        return instance;
    }

    public void setState(int state) {
        System.out.println("-> setState " + state);
    }

    public void send(Node header, Node body, int id) {
        System.out.println("-> send " + header + " " + body + " " + id);
    }
}
