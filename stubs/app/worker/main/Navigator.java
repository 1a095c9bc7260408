// Stand-in for the game client's canvas: screens, the menu, the combine queue, item pages and log text.
package app.worker.main;

import app.worker.Menu;
import app.worker.NamedVector;
import app.worker.Retry;

import java.util.Vector;

public class Navigator {
    public static Navigator current = new Navigator();
    public static Navigator empty = new Navigator();
    public static Navigator active = new Navigator();
    public static Navigator pending = active;
    public static Navigator config = new Navigator();
    public static Menu menu = new Menu();
    public static Vector pages = new Vector();
    public static int pendingCommand;
    public static Retry retry;

    public NamedVector combineQueue = new NamedVector("vItemCombine");

    public static void logMessage(String text) {
        System.out.println(text);
    }

    public void start() {
        System.out.println("-> start");
    }
}
