// Stand-in for the game client's named message node: a list of values to send.
package app.menu;

import java.util.Vector;

public class Node extends Vector {
    public Node(String name) {
    }
}
