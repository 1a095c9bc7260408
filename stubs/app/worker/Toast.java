// Stand-in for the game client's toast line: shows a text.
package app.worker;

public class Toast {
    public static Toast context = new Toast();

    public void show(String text, int colour) {
        System.out.println(text);
    }
}
