package layout;

/**
 * The checks MapMarks makes on the characters on the map.
 */
public final class MarkerCheck
{
    // another character, not the player itself
    public static boolean isOther(Marker marker)
    {
        // Identity comparison with the single instance.
        return marker != Marker.getInstance();
    }

    // still alive
    public static boolean isAlive(Marker marker)
    {
        return marker.hp > 0;
    }
}
