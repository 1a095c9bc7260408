// Stand-in for the game client's hero: the request for its items.
package unnamed;

public class Hero {
    public static void getItems() {
        System.out.println("-> getItems");
    }
}
