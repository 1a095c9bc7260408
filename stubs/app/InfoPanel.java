// Stand-in for the game client's info panel: the text it shows.
package app;

public class InfoPanel {
    public static String text = "";
}
