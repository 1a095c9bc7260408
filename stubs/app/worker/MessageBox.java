// Stand-in for the game client's message box: shows a text.
package app.worker;

public class MessageBox {
    public static MessageBox instance = new MessageBox();

    public void show(String text, int colour) {
        System.out.println(text);
    }
}
