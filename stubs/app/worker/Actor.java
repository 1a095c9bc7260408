// Stand-in for the game client's character on the map: position, name, kind, hp and the player's focus.
package app.worker;

public class Actor {
    public static Actor player = new Actor();

    public int x;
    public int y;
    public int kind;
    public int distance;
    public int hp;
    public String label;
    public Actor focus;

    public static Actor template() {
        return player;
    }
}
