// Stand-in for the game client's resource root: the index that is part of an image resource path.
package b;

public class ResourceRoot {
    public static int pathIndex;
}
