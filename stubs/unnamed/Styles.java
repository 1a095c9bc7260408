// Stand-in for the game client's styles: the default popup style.
package unnamed;

public class Styles {
    public static Styles defaultStyle = new Styles();
}
