// Stand-in for the game client's menu entry: a caption that calls its listener with its action id and data.
package app.menu;

public class MenuItem {
    public String caption;
    public MenuActionListener listener;
    public int action;
    public Object data;
    public short key;

    public MenuItem(String caption, MenuActionListener listener, int action, Object data) {
        this.caption = caption;
        this.listener = listener;
        this.action = action;
        this.data = data;
    }

    public void perform() {
        listener.performAction(action, data);
    }
}
