// Stand-in for the game client's window requests to the server (open and confirm a menu).
package unnamed;

public class Window {
    public static void send() {
        System.out.println("-> send");
    }

    public static void send(short id, byte select) {
        System.out.println("-> send " + id + " " + select);
    }
}
