// Stand-in for the game client's named list of clan images.
package app.worker;

import java.util.Vector;

public class ClanImageList extends Vector {
    public ClanImageList(String name) {
    }
}
