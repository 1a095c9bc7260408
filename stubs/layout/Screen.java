// Stand-in for the game client's screen: the graphics it draws with.
package layout;

import javax.microedition.lcdui.Graphics;

public class Screen {
    public Graphics graphics;
}
