// Stand-in for the game client's menu entry: performing it calls its listener with its action and data.
package worker;

public class MenuItem {
    public String caption;
    public MenuCallback listener;
    public int action;
    public Object data;

    public MenuItem(String caption, MenuCallback listener, int action, Object data) {
        this.caption = caption;
        this.listener = listener;
        this.action = action;
        this.data = data;
    }

    public void perform() {
        listener.onAction(action, data);
    }
}
