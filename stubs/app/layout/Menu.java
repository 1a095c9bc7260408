// Stand-in for the game client's menu: the option labels it shows.
package app.layout;

public class Menu {
    public static String[] options = new String[0];
}
