// Stand-in for the game client's session: the connection that sends messages to the game's server.
package app.scan;

public class Codec {
    public static Codec instance = new Codec();
    public Connection connection = new Connection();

    public static Codec getInstance() {
        return instance;
    }

    public static class Connection {
        public void writeTo(Encoder message) {
            StringBuilder line = new StringBuilder("-> writeTo " + message.command);
            for (byte b : message.bytes.toByteArray()) {
                line.append(' ').append(b);
            }
            System.out.println(line);
        }
    }
}
