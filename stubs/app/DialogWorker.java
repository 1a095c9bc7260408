// Stand-in for the game client's dialog: the text the add-on shows in it.
package app;

public class DialogWorker {
    public static DialogWorker instance = new DialogWorker();

    public void onDialog(String text, int color) {
        System.out.println(text);
    }
}
