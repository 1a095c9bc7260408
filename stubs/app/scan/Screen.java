// Stand-in for the game client's screen: the dialog that shows the add-on's text.
package app.scan;

public class Screen {
    public static Screen dialog = new Screen();

    public void show(String text, int color) {
        System.out.println(text);
    }
}
