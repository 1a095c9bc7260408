// Stand-in for the game client's popup window: its place on the screen.
package unnamed;

public class PopupWindow {
    public int x;
    public int y;

    public PopupWindow(Styles style, InterfaceManager owner, int id, Object data) {
    }
}
