// Stand-in for the game client's player: map state, base stats, potential, power and item pages.
package unnamed;

import java.util.Vector;

public class Player {
    public static Player instance = new Player();
    public static int state;
    public int baseHp;
    public int baseMp;
    public int baseDamage;
    public int baseDefense;
    public int damagePointCost;
    public long potential;
    public long power;
    public Vector tasks = new Vector();

    public static Player getInstance() {
        return instance;
    }

    public static Player getMyPlayer() {
        return instance;
    }
}
