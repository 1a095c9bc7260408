// Stand-in for the game client's connection state: 0 to connect, 2 while the link is down.
package app.worker;

public class LinkState {
    public static int code;
}
