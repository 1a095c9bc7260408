// Stand-in for the game client's interface manager: the notice it shows and its popup.
package unnamed;

public class InterfaceManager {
    public static InterfaceManager current = new InterfaceManager();
    public PopupWindow popup;

    public static void register(String text, InterfaceItem item) {
        System.out.println(text);
    }
}
