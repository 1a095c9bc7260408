// Stand-in for the game client's packet sender: the combine and action requests.
package app.layout;

public class PacketSender {
    public static void beginRequest() {
        System.out.println("-> beginRequest");
    }

    public static void sendCombine(MessageQueue items) {
        StringBuilder line = new StringBuilder("-> sendCombine");
        for (Object item : items) {
            line.append(' ').append(((Item) item).itemId);
        }
        System.out.println(line);
    }

    public static void sendAction(short action, byte type) {
        System.out.println("-> sendAction " + action + " " + type);
    }
}
