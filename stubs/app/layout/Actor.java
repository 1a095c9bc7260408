// Stand-in for the game client's character the player steers: its position and its move to a target.
package app.layout;

public class Actor {
    public static Actor instance = new Actor();
    public int posX;
    public int posY;

    public static Actor current() {
        return instance;
    }

    public void update(Node node) {
        System.out.println("-> update " + node.x + " " + node.y);
    }
}
