// Stand-in for the game client's shown text that the add-on reads.
package unnamed;

public class TextHolder {
    public static String text = "";
}
