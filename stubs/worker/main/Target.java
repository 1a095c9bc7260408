// Stand-in for the game client's menu target: the value the client's own menu opens on.
package worker.main;

public class Target {
    public Object value;
}
