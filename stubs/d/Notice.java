// Stand-in for the game client's notice line: the text the add-on shows.
package d;

public class Notice {
    public static Notice instance = new Notice();

    public void show(String text, int color) {
        System.out.println(text);
    }
}
