// Stand-in for the game client's painter: draws image regions and measures images.
package app.layout;

import javax.microedition.lcdui.Image;

public class Painter {
    public void drawRegion(Image image, int x0, int y0, int w, int h, int x, int y, int anchor) {
    }

    public static int widthOf(Image image) {
        return image.getWidth();
    }

    public static int heightOf(Image image) {
        return image.getHeight();
    }
}
