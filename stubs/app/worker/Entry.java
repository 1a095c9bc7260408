// Stand-in for the game client's list entry: its info holds the id.
package app.worker;

public class Entry {
    public Entry info;
    public int id;
}
