// Stand-in for the game client's item template (also an option template): its id.
package app.worker;

public class ItemTemplate {
    public short id;
}
