// Stand-in for the game client's shared "paint" setting.
package app.worker;

public class GameAssets {
    public static String paint;
}
