// Stand-in for the game client's current controlling screen: the text it shows.
package menu;

public class Controlling {
    public static Controlling current = new Controlling();

    public void show(String text, int color) {
        System.out.println(text);
    }
}
