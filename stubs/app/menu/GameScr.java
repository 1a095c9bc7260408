// Stand-in for the game client's game screen: the zone the player is in.
package app.menu;

public class GameScr {
    public static int mSelectedMapsZone;
}
