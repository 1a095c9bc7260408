// Stand-in for the game client's entry details: the id an entry is known by.
package layout;

public class EntryInfo {
    public int id;
}
