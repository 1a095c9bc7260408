/*
 * Calls showItem with the shared level every 250 ms while running stays true, up to limit times,
 * then clears running and shows a message.
 */
package menu;

public final class MenuTimer extends Thread {

    public static boolean running;
    public static int level;
    public static int limit;

    static {
        Static.regClass(86);
        cinitclone();
    }

    @Override
    public final void run() {
        try {
            int i = 0;
            // Repeat the item update every 250 ms while running, at most limit times.
            while (running && i < limit) {
                Screen.getWindow().showItem((byte) 1, MenuTimer.level);
                Thread.sleep(250);
                ++i;
            }
            Thread.sleep(300);
            // Running is reset even when limit ended the loop, so the flag is false after each
            // completed run.
            MenuTimer.running = false;
            Controlling.current.show("Xong", 0);
        } catch (Exception exp) {
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        running = false;
        level = 0;
        limit = 0;
    }
}
