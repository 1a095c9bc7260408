// Stand-in for the game client's settings: the pause flag and the x limit the walker reads.
package c;

public class Config {
    public static int paused;
    public static int limit;
}
