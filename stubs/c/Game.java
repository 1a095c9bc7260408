// Stand-in for the game client's player: its position and the move request sent to the server.
package c;

public class Game {
    public static Game player = new Game();

    public int x;
    public int y;

    public static Game getPlayer() {
        return player;
    }

    public void moveTo(Target target) {
        System.out.println("-> moveTo " + target.x + " " + target.y);
    }
}
