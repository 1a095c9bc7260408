// Stand-in for the game client's named list of items (e.g. "vItemCombine").
package app.layout;

public class MessageQueue extends java.util.Vector {
    public MessageQueue(String name) {
    }
}
