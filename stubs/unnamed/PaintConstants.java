// Stand-in for the game client's paint constants, which the add-on looks up.
package unnamed;

public class PaintConstants {
    public static Object value;
}
