// Stand-in for the game client's outgoing message: a command byte and the data written after it.
package d;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Message {
    public byte command;
    public ByteArrayOutputStream data = new ByteArrayOutputStream();
    public DataOutputStream writer = new DataOutputStream(data);

    public Message(byte command) {
        this.command = command;
    }

    public void cleanup() {
        try {
            writer.close();
        } catch (IOException e) {
        }
    }
}
