// Stand-in for the game client's requests that move the player: zone change and position update.
package app.worker;

public class Bot {
    public static Bot instance = new Bot();

    public static Bot show() {
        return instance;
    }

    public void poll(int zone) {
        System.out.println("-> poll " + zone);
    }

    public void pause() {
        System.out.println("-> pause");
    }
}
