// Stand-in for the game client's log, which shows the add-on's text.
package unnamed;

public class Log {
    public static Log instance = new Log();

    public void write(String text, int color) {
        System.out.println(text);
    }
}
