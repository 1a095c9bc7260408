// Stand-in for the game client's menu listener: what a menu owner provides (ItemMenu implements it).
package worker;

public interface MenuCallback {
    void setList(Widget widget);

    void setSelected(boolean selected);

    void setEnabled(boolean enabled);

    void setActive(boolean active);

    void onAction(int action, Object userData);
}
