// Stand-in for the game client's menu listener: what a menu entry calls when picked.
package unnamed;

public interface MenuListener {
    void performAction(int action, Object data);

    void onEvent(ScreenEvent event);

    void setFlagA(boolean s);

    void setFlagB(boolean s);

    void onFlagChanged(boolean s);
}
