// Stand-in for the game client's window entry: its title (a character's name).
package app;

public class WindowInfo {
    public String title;
}
