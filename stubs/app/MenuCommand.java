// Stand-in for the game client's menu command: a caption and the action it performs.
package app;

public class MenuCommand {
    public String caption;
    public Runnable action;

    public MenuCommand(String caption, Runnable action) {
        this.caption = caption;
        this.action = action;
    }

    public void perform() {
        action.run();
    }
}
