// Stand-in for the game client's screen window: the item request the add-on repeats is printed, nothing is answered.
package menu;

public class Screen {
    public static Screen window = new Screen();

    public static Screen getWindow() {
        return window;
    }

    public void showItem(byte type, int level) {
        System.out.println("-> showItem " + type + " " + level);
    }
}
