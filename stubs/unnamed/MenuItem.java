// Stand-in for the game client's menu entry: a caption, and the listener action a pick performs.
package unnamed;

public class MenuItem {
    public String caption;
    public MenuListener listener;
    public int action;
    public Object data;

    public MenuItem(String caption, MenuListener listener, int action, Object data) {
        this.caption = caption;
        this.listener = listener;
        this.action = action;
        this.data = data;
    }

    public void perform() {
        listener.performAction(action, data);
    }
}
