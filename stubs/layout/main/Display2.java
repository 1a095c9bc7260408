// Stand-in for the game client's display: the frame tick count.
package layout.main;

public class Display2 {
    public static int tick;
}
