// Stand-in for the game client's outgoing message: its command and the bytes written to it.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class ByteSink {
    public byte command;
    public ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public DataOutputStream stream = new DataOutputStream(bytes);

    public ByteSink(byte command) {
        this.command = command;
    }

    public void close() {
    }
}
