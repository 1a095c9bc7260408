// Stand-in for the game client's point-adding request to the server.
package app.worker;

public class Tasks {
    public static Tasks instance = new Tasks();

    public static Tasks current() {
        return instance;
    }

    public void submit(int type, int points) {
        System.out.println("-> submit " + type + " " + points);
    }
}
