// Stand-in for the game client's input event handed to a menu listener.
package app.menu;

public class Event {
}
