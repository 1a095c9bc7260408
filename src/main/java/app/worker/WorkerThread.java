/*
 * Runs a polling loop on its own thread that watches the latest text from TextSource until a line
 * containing the first part of input shows a number at or above the second part, then stops
 * AutoTask and posts a notice. All fields are static and shared: callers set input and running
 * before start(), and running also serves as the stop flag checked on each pass. Passes without a
 * match call Guard.pause().resume() and refresh and shake the Display between half-second sleeps.
 */
package app.worker;

import app.worker.main.Navigator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WorkerThread extends Thread {
    public static boolean running;
    private static String firstPart;
    private static String secondPart;
    private static String line;
    public static String input;

    public static void cinitclone() {
        WorkerThread.running = false;
        WorkerThread.firstPart = "";
        WorkerThread.secondPart = "";
        WorkerThread.line = "";
    }

    @Override
    public final void run() {
        try {
            // The input needs the form "first;second". Without a ';' the read of arr[1] throws,
            // the catch below clears running, and the thread ends at once.
            final String[] arr = WorkerThread.input.split(";");
            WorkerThread.firstPart = arr[0].toLowerCase().trim();
            WorkerThread.secondPart = arr[1].toLowerCase().trim();
            while (WorkerThread.running) {
                WorkerThread.line = TextSource.latest.toLowerCase().trim();
                // If either part is empty, nothing below runs and the loop spins with no sleep
                // until running is cleared elsewhere.
                if (!WorkerThread.firstPart.isEmpty() && !WorkerThread.secondPart.isEmpty()) {
                    // Clearing running here still lets the match check below run once, but the
                    // guard at the end of the pass skips the pause cycle.
                    if (PlayerState.current() != null && Navigator.current != Navigator.empty && PlayerState.current().power < 10000000000L) {
                        Notifier.instance.show("Chưa đủ 10 tỷ sức mạnh", 0);
                        WorkerThread.running = false;
                    }
                    if (!WorkerThread.line.isEmpty() && WorkerThread.line.contains(WorkerThread.firstPart)) {
                        // Only the first run of digits counts, so "level 12 of 20" yields 12; with
                        // no digits valueLevel stays -1 and never reaches a non-negative target.
                        final Matcher matcher = Pattern.compile("\\d+").matcher(WorkerThread.line);
                        int valueLevel = -1;
                        if (matcher.find()) {
                            valueLevel = Integer.parseInt(matcher.group().trim());
                        }
                        // A non-numeric second part throws here, and the catch ends the thread.
                        if (valueLevel >= Integer.parseInt(WorkerThread.secondPart)) {
                            WorkerThread.running = false;
                            AutoTask.stop();
                            Notifier.instance.show("Xong ", 0);
                            return;
                        }
                    }
                    if (WorkerThread.running) {
                        Guard.pause().resume();
                        sleep(500L);
                        Display.refresh();
                        Display.shake((short) 5, (byte) 2);
                        sleep(500L);
                        Display.refresh();
                        Display.shake((short) 5, (byte) 0);
                        sleep(500L);
                    }
                }
            }
        } catch (Exception ex) {
            WorkerThread.running = false;
        }
    }

    /**
     * After this, run() fails on the null input and exits through the catch.
     */
    public static void clears() {
        WorkerThread.line = null;
        WorkerThread.running = false;
        WorkerThread.secondPart = null;
        WorkerThread.firstPart = null;
        WorkerThread.input = null;
    }

    static {
        Static.regClass(44);
        cinitclone();
    }
}
