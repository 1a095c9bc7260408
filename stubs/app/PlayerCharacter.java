// Stand-in for the game client's player character: its power.
package app;

public class PlayerCharacter {
    private static final PlayerCharacter instance = new PlayerCharacter();
    public long power;

    public static PlayerCharacter getCurrent() {
        return instance;
    }
}
