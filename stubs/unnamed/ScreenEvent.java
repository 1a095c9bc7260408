// Stand-in for the game client's screen event, passed to menu listeners.
package unnamed;

public class ScreenEvent {
}
