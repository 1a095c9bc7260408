// Stand-in for the game client's sprite images: the button image.
package app.menu;

import javax.microedition.lcdui.Image;

public class Sprites {
    public static Image button;
}
