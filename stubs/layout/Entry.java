// Stand-in for the game client's list entry: its details (with the id).
package layout;

public class Entry {
    public EntryInfo info = new EntryInfo();
}
