// Stand-in for the game client's map target: its position, state flag and template (whose type is read).
package c;

public class Target {
    public Target template;
    public int type;
    public int x;
    public int y;
    public int flag;
}
