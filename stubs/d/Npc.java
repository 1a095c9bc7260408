// Stand-in for the game client's npc: moving to and picking an npc (a request), and the wait after it.
package d;

public class Npc {
    public static Npc instance = new Npc();
    public long delay;

    public static Npc getInstance() {
        return instance;
    }

    public void select(int index) {
        System.out.println("-> select " + index);
    }
}
