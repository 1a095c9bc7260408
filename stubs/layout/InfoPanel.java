// Stand-in for the game client's info panel: the text the add-on shows.
package layout;

public class InfoPanel {
    public static void showMessage(String text, int color) {
        System.out.println(text);
    }
}
