// Stand-in for the game client's character stats: base values, prices and potential points.
package app.worker;

public class Game {
    public static Game instance = new Game();

    public long potential;
    public long slot;
    public long skill;
    public long cap;
    public long limit;
    public long cost;

    public static Game getSession() {
        return instance;
    }
}
