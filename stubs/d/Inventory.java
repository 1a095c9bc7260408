// Stand-in for the game client's inventory menu: opening it and sending a menu choice to the server.
package d;

public class Inventory {
    public static boolean isShowing;

    public static void open() {
        isShowing = true;
    }

    public static void send(short menu, byte choice) {
        System.out.println("-> send " + menu + " " + choice);
    }
}
