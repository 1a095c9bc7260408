// Stand-in for the game client's menu entry: a name and the action a click performs.
package app;

public class MenuItem {
    public String name;
    public Runnable action;

    public MenuItem(String name, Runnable action) {
        this.name = name;
        this.action = action;
    }

    public void click() {
        action.run();
    }
}
