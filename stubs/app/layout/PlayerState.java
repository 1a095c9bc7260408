// Stand-in for the game client's player state (5, 20 and 13 allow combining).
package app.layout;

public class PlayerState {
    public static int state;
}
