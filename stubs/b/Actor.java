// Stand-in for the game client's character: the player and the others on the map, as the boss timer reads them.
package b;

public class Actor {
    public static Actor player = new Actor();

    public int hp;
    public int type;
    public int level;
    public int x;
    public int y;
    public String bounds;
    public Actor target;

    public static Actor getPlayer() {
        return player;
    }
}
