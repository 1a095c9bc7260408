// Stand-in for the game client's wallet: the player's gems.
package unnamed;

public class Wallet {
    public static Wallet instance = new Wallet();
    public int gems;

    public static Wallet get() {
        return instance;
    }

    public int gems() {
        return gems;
    }
}
