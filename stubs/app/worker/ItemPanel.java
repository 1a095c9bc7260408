// Stand-in for the game client's item panel: redrawing it.
package app.worker;

public class ItemPanel {
    public static void refresh() {
    }
}
