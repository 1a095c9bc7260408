// Stand-in for the game client's session: the combine queue and the combine requests to the server.
package unnamed;

public class Session {
    public ItemQueue itemQueue = new ItemQueue("vItemCombine");

    public static void prepare() {
        System.out.println("-> prepare");
    }

    public static void sendCombine(ItemQueue items) {
        StringBuilder line = new StringBuilder("-> sendCombine");
        for (Object item : items) {
            line.append(' ').append(((Item) item).slot);
        }
        System.out.println(line);
    }

    public static void sendItem(short action, byte type) {
        System.out.println("-> sendItem " + action + " " + type);
    }
}
