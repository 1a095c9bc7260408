// Stand-in for the game client's panels: redrawing them.
package app.worker;

public class Hud {
    public static void refresh() {
    }
}
