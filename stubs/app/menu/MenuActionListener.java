// Stand-in for the game client's menu listener: what a menu entry calls when it is picked.
package app.menu;

public interface MenuActionListener {
    void onFocus(boolean b);

    void onEvent(Event e);

    void onToggle(boolean selected);

    void onActivate(boolean active);

    void performAction(int actionId, Object action);
}
