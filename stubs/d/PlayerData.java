// Stand-in for the game client's player data: the rows of item slots.
package d;

public class PlayerData {
    public static PlayerData instance = new PlayerData();
    public Object[][] items = new Object[1][0];

    public static PlayerData getInstance() {
        return instance;
    }
}
