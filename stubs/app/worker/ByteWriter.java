// Stand-in for the game client's outgoing message: a command byte and the data written after it.
package app.worker;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class ByteWriter {
    public byte command;
    public ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public DataOutputStream dataOutput = new DataOutputStream(buffer);

    public ByteWriter(byte command) {
        this.command = command;
    }

    public void close() {
    }
}
