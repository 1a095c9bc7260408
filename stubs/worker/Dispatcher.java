// Stand-in for the game client's menu dispatcher: opens the client's own menu (kept as the shown one).
package worker;

public class Dispatcher {
    public static Object shown;

    public static void init() {
        shown = null;
    }

    public static void dispatch(Object value) {
        shown = value;
    }
}
