// Stand-in for the game client's fighting: the attack request sent to the server.
package b;

public class Combat {
    public static void attack() {
        System.out.println("-> attack");
    }
}
