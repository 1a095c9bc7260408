// Stand-in for the game client's auto training: whether it runs.
package app.worker;

public class AutoTask {
    public static boolean running;

    public static void stop() {
        running = false;
    }
}
