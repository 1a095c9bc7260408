// Stand-in for the game client's outgoing message: a command byte and the data written after it.
package app.scan;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Encoder {
    public byte command;
    public ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public DataOutputStream out = new DataOutputStream(bytes);

    public Encoder(byte command) {
        this.command = command;
    }

    public void close() {
    }
}
