// Stand-in for the game client's on-screen button: where it is drawn.
package app.menu;

import javax.microedition.lcdui.Image;

public class Button {
    public int x;
    public int y;

    public Button(Image image, Dialogs owner, int action, Object data) {
    }
}
