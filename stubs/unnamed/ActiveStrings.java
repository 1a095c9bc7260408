// Stand-in for the game client's list of option texts that the add-on fills.
package unnamed;

public class ActiveStrings {
    public static String[] entries = new String[0];
}
