// Stand-in for the game client's player state: its power.
package app.worker;

public class PlayerState {
    public static PlayerState instance = new PlayerState();

    public long power;

    public static PlayerState current() {
        return instance;
    }
}
