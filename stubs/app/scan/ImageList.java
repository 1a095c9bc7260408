// Stand-in for the game client's named image list (e.g. "vClanImage").
package app.scan;

public class ImageList extends java.util.Vector {
    public ImageList(String name) {
    }
}
