// Stand-in for the game client's theme: the paint text it uses.
package app.menu;

public class Theme {
    public static String paint;
}
