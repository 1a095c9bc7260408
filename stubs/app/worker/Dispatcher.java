// Stand-in for the game client's handler of server text: shows the lines it is handed.
package app.worker;

public class Dispatcher {
    public static Dispatcher instance = new Dispatcher();

    public static Dispatcher handle() {
        return instance;
    }

    public void execute(String[] input) {
        System.out.println(String.join(" ", input));
    }
}
