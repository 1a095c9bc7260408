// Stand-in for the game client's message box, opened and closed on reconnect.
package unnamed;

public class MessageBox {
    public boolean showing;

    public void open() {
        showing = true;
    }

    public void close() {
        showing = false;
    }
}
