// Stand-in for the game client's control requests: release and send go to the server.
package app;

public class Controls {
    public static void release() {
        System.out.println("-> release");
    }

    public static void send(short id, byte value) {
        System.out.println("-> send " + id + " " + value);
    }
}
