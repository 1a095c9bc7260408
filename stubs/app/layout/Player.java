// Stand-in for the game client's player: bag, gold, potential and base stats.
package app.layout;

public class Player {
    public static Player instance = new Player();
    public Item[] bag = new Item[0];
    public long gold;
    public long potential;
    public int baseHp;
    public int baseMp;
    public int baseDamage;
    public int baseDefense;
    public int costFactor;

    public static Player current() {
        return instance;
    }
}
