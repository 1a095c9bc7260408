// Stand-in for the game client's images: the notice icon.
package client;

import javax.microedition.lcdui.Image;

public class Assets {
    public static Image noticeIcon;
}
