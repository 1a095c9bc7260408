// Stand-in for the game client's chat: a chat line sent to the game's server.
package app.scan;

public class Chat {
    public static void send(String text) {
        System.out.println("-> send " + text);
    }
}
