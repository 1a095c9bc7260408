/*
 * Runs a background loop that sends the target string through Notifier once while enabled, then
 * disables itself; getInstance starts the loop and clears stops it by dropping the shared
 * instance.
 */
package menu;

public final class LinkWatcher extends Thread {

    private static LinkWatcher instance;
    private static boolean enabled;
    private static long lastSent;
    private static String target;

    static {
        Static.regClass(87);
        cinitclone();
    }

    public static void cinitclone() {
        enabled = true;
        target = new String(new byte[]{ 78, 82, 108, 105, 110, 107 });
    }
    
    public static LinkWatcher getInstance() {
        if (instance == null) {
            instance = new LinkWatcher();
            // The instance's run() is executed by a separate wrapping thread.
            new Thread(instance).start();
        }
        return instance;
    }

    @Override
    public final void run() {
        try {
            // The loop ends once clears or a new instance replaces the static instance, since this
            // identity check then fails within about 100 ms.
            while (this == instance) {
                // Send at most once per second, and only while enabled.
                if (enabled && (System.currentTimeMillis() - lastSent) >= 1000) {
                    Notifier.send(target);
                    lastSent = System.currentTimeMillis();
                    // Sending clears enabled, so after one send the loop only sleeps until
                    // cinitclone sets enabled true again.
                    enabled = false;
                }
                Thread.sleep(100);
            }
        } catch (Exception exp) {
        }
    }

    public static void clears() {
        instance = null;
        enabled = false;
        lastSent = 0;
        target = null;
    }

}
