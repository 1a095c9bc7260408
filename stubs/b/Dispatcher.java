// Stand-in for the game client's dispatcher: the step request the poller applies.
package b;

public class Dispatcher {
    public static Dispatcher instance = new Dispatcher();

    public static Dispatcher get() {
        return instance;
    }

    public void dispatch(int index) {
        System.out.println("-> dispatch " + index);
    }
}
