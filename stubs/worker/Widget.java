// Stand-in for the game client's widget that a menu listener is given.
package worker;

public class Widget {
}
