// Stand-in for the game client's connection to the server: sends a message (printed, answers nothing).
package d;

public class Session {
    public void sendMessage(Message message) {
        StringBuilder line = new StringBuilder("-> sendMessage " + message.command);
        for (byte b : message.data.toByteArray()) {
            line.append(" ").append(b);
        }
        System.out.println(line);
    }
}
