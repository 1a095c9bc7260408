// Stand-in for the game client's string pool: the option texts the add-on lists.
package unnamed;

public class StringPool {
    public static String firstEntry;
    public static String secondEntry;
    public static String thirdEntry;
    public static String fourthEntry;
    public static String defaultModeEntry;
    public static String otherModeEntry;
}
