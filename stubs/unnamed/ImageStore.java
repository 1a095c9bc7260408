// Stand-in for the game client's named table of images (e.g. "h id images").
package unnamed;

public class ImageStore extends java.util.Hashtable {
    public ImageStore(String name) {
    }
}
