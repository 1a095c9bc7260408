// Stand-in for the game client's notice dialog: the text it shows and its close button.
package app.menu;

public class Dialogs {
    public static Dialogs notice = new Dialogs();
    public Button closeButton;

    public static void show(String text, NoticeInfo info) {
        System.out.println(text);
    }
}
