// Stand-in for the game client's menu entry: a caption that performs its listener's action.
package app.worker;

public class Command {
    public interface Listener {
        void perform(int action, Object data);
    }

    public String caption;
    public Listener listener;
    public int action;
    public Object data;

    public Command(String caption, Listener listener, int action, Object data) {
        this.caption = caption;
        this.listener = listener;
        this.action = action;
        this.data = data;
    }

    public void perform() {
        listener.perform(action, data);
    }
}
