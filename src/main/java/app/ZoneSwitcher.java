/*
 * Runs a polling thread that, while running is set, scans the window list every 100 ms for a title
 * starting with an uppercase letter that contains any semicolon-separated blacklist entry. On a
 * match it shows a toast and switches the display to the previous zone, at most once per 1000 ms.
 * The static fields are shared by every instance, and clears resets them.
 */
package app;

import java.util.Vector;

public final class ZoneSwitcher extends Thread {

    public static boolean running;
    private static long lastAlertTime;
    public static String blacklist;

    static {
        Static.regClass(9);
        cinitclone();
    }

    @Override
    public final void run() {
        // Any exception ends the loop and the thread with no message, such as one from an empty
        // title or a null blacklist.
        try {
            while (running) {
                WindowInfo danger = null;
                // The scan stops at the first matching window, so later windows are not examined.
                int i = 0;

                while (true) {
                    if (i >= WindowManager.windows.size()) {
                        break;
                    }

                    WindowInfo win = (WindowInfo) WindowManager.windows.elementAt(i);

                    if (win != null && Character.isUpperCase(win.title.charAt(0))) {
                        if (contains(win.title, blacklist)) {
                            danger = win;
                            break;
                        }
                    }
                    i++;
                }

                // A lastAlertTime of 0 lets the first match alert at once, and a match within 1000
                // ms of the previous alert is ignored.
                if (danger != null && System.currentTimeMillis() - lastAlertTime > 1000) {
                    // Steps back one zone and wraps below zero: a current zone of 3 gives 2, and a
                    // current zone of 0 gives -1, which becomes 0 + 5 = 5.
                    int currentZone = Zone.current - 1;

                    if (currentZone < 0) {
                        currentZone = Zone.current + 5;
                    }

                    WindowManager.toaster.makeText("Chuyển sang khu " + currentZone + " để tránh " + danger.title, 0);
                    Screen.getDisplay().showZone(currentZone);

                    lastAlertTime = System.currentTimeMillis();
                }

                Thread.sleep(100);
            }
        } catch (Exception e) {
        }
    }

    public static void cinitclone() {}

    private static boolean contains(String s, String blacklist) {
        String separator = ";";
        String list = blacklist;
        Vector parts = new Vector<>();

        // Split the blacklist on ';', treating a missing trailing separator as present
        if (!list.endsWith(separator)) {
            list = list + separator;
        }
        int start = 0;
        for (int end = list.indexOf(separator); end != -1; end = list.indexOf(separator, start)) {
            // Empty pieces from ";;" or a leading ";" are skipped, so "a;;b" yields a and b.
            if (end > start) {
                parts.addElement(list.substring(start, end));
            }
            start = end + separator.length();
        }
        String[] entries = new String[parts.size()];
        parts.copyInto(entries);

        for (int i = 0; i < entries.length; i++) {
            // The title is lowercased before the search, and each entry is used exactly as
            // written.
            if (s.toLowerCase().indexOf(entries[i]) != -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The loop stops at its next check of running, after its current pass and sleep.
     */
    public static void clears() {
        running = false;
        lastAlertTime = 0L;
        blacklist = null;
    }
}
