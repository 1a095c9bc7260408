// Stand-in for the game client's connection: its writer sends a message to the server.
package unnamed;

public class Output {
    public static Output instance = new Output();
    public Writer writer = new Writer();

    public static Output open() {
        return instance;
    }

    public static class Writer {
        public void writeTo(ByteSink message) {
            StringBuilder line = new StringBuilder("-> writeTo " + message.command);
            for (byte b : message.bytes.toByteArray()) {
                line.append(' ').append(b);
            }
            System.out.println(line);
        }
    }
}
