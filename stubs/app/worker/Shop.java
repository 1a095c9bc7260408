// Stand-in for the game client's shop requests to the server.
package app.worker;

public class Shop {
    public static Shop instance = new Shop();

    public static Shop get() {
        return instance;
    }

    public void sellItem(byte action, byte type, short index) {
        System.out.println("-> sellItem " + action + " " + type + " " + index);
    }

    public void selectOption(int npc) {
        System.out.println("-> selectOption " + npc);
    }
}
