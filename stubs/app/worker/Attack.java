// Stand-in for the game client's attack request to the server.
package app.worker;

public class Attack {
    public static void perform() {
        System.out.println("-> perform");
    }
}
