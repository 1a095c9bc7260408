// Stand-in for the game client's info box, which shows the add-on's text.
package unnamed;

public class InfoDisplay {
    public static InfoDisplay instance = new InfoDisplay();

    public void addInfo(String text, int color) {
        System.out.println(text);
    }
}
