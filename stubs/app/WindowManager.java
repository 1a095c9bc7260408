// Stand-in for the game client's window manager: its list of windows and its toast line.
package app;

import java.util.Vector;

public class WindowManager {
    public static Vector windows = new Vector();
    public static InfoMessage toaster = InfoMessage.instance;
}
