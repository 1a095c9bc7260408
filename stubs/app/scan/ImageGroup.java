// Stand-in for the game client's named image table (e.g. "h id images").
package app.scan;

public class ImageGroup extends java.util.Hashtable {
    public ImageGroup(String name) {
    }
}
