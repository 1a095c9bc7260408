// Stand-in for the game client's grid setup, made when a layout grid is built.
package app.layout;

public class GridSetup {
}
