// Stand-in for the game client's on-screen command: an icon with its listener, action id, data and position.
package client;

import javax.microedition.lcdui.Image;

public class Widget {
    public Image icon;
    public Ui listener;
    public int action;
    public Object data;
    public int x;
    public int y;

    public Widget(Image icon, Ui listener, int action, Object data) {
        this.icon = icon;
        this.listener = listener;
        this.action = action;
        this.data = data;
    }
}
