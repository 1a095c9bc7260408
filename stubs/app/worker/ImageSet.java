// Stand-in for the game client's named table of images by id.
package app.worker;

import java.util.Hashtable;

public class ImageSet extends Hashtable {
    public ImageSet(String name) {
    }
}
