// Stand-in for the game client's focus of the player: clearing it drops the focused character.
package app.worker;

public class Focus {
    public static void clear() {
        Actor.template().focus = null;
    }
}
