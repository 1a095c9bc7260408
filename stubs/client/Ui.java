// Stand-in for the game client's interface: the root that holds the notice icon, and the notice it shows.
package client;

public class Ui {
    public static Ui root = new Ui();

    public Widget noticeWidget;

    public static void showNotice(String text, Message message) {
        System.out.println(text);
    }
}
