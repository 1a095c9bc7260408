// Stand-in for the game client's connection: sends a message to the server.
package app.worker;

public class ByteStream {
    public static ByteStream instance = new ByteStream();

    public ByteStream output = this;

    public static ByteStream open() {
        return instance;
    }

    public void write(ByteWriter message) {
        StringBuilder line = new StringBuilder("-> write " + message.command);
        for (byte b : message.buffer.toByteArray()) {
            line.append(' ').append(b);
        }
        System.out.println(line);
    }
}
