// Stand-in for the game client's progress: the current phase and step.
package app.menu;

public class Progress {
    public static int phase;
    public static int step;
}
