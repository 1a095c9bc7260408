// Stand-in for the game client's message line: the text the add-on shows.
package app;

public class InfoMessage {
    public static InfoMessage instance = new InfoMessage();

    public void show(String text, int color) {
        System.out.println(text);
    }

    public void showMessage(String text, int color) {
        System.out.println(text);
    }

    public void makeText(String text, int color) {
        System.out.println(text);
    }
}
