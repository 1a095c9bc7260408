// Stand-in for the game client's map state: the current zone.
package app;

public class MapState {
    public static int zoneId;
}
