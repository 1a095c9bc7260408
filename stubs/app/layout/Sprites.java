// Stand-in for the game client's sprite drawer.
package app.layout;

public class Sprites {
    public static void draw(int id, int x, int y, int anchor) {
    }
}
