// Stand-in for the game client's latest shown text.
package app.worker;

public class TextSource {
    public static String latest = "";
}
