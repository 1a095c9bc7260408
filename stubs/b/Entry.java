// Stand-in for the game client's table entry: the element type of Tables.entries.
package b;

public class Entry {
}
