// Stand-in for the game client's zone: the current zone number, and a name shown in the zone.
package app;

public class Zone {
    public static int current;
    public String name;
}
