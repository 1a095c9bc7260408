/*
 * Runs a background loop that keeps reading the shared TextHolder text, looks for a configured
 * keyword, and stops the Controller once the first number in that text reaches a configured
 * minimum. All state lives in static fields. config must be set and running set to true before the
 * thread starts, or run ends at once. Each pass that doesn't finish resets the screen and sends
 * two requests, with 500 ms pauses between them. clears nulls config, so a new config is needed
 * before the next run.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import main.GameApi;

public final class ScanThread extends Thread {
    private static String text;
    public static boolean running;
    private static String target;
    private static String command;
    // Expected format: "<keyword>;<minimum value>"
    public static String config;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
        running = false;
        command = "";
        target = "";
        text = "";
    }

    @Override
    public final void run() {
        try {
            // The config must contain a ';'. Without one, split[1] throws, the catch below
            // clears running, and the thread ends before scanning.
            var split = config.split(";");

            command = split[0].toLowerCase().trim();
            target = split[1].toLowerCase().trim();

            while (running) {
                // The text is read again on every pass, so a change in TextHolder is seen within
                // about 1.5 seconds.
                text = TextHolder.text.toLowerCase().trim();
                // If either part is empty, for example with a config of ";5", the loop keeps
                // reading text without sending anything or sleeping until running is cleared.
                if (!command.isEmpty() && !target.isEmpty()) {
                    // Stop when the player's power is below 10 billion, except in the exempt mode
                    if (Player.getMyPlayer() != null
                            && GameApi.currentMode != GameApi.exemptMode
                            && Player.getMyPlayer().power < 10000000000L) {
                        Notifier.instance.show("Chưa đủ 10 tỷ sức mạnh", 0);
                        running = false;
                    }

                    if (!text.isEmpty() && text.contains(command)) {
                        // Only the first run of digits counts. For "power 1500 of 2000", power is
                        // 1500. A number beyond int range throws, and the catch ends the thread.
                        var matcher = Pattern.compile("\\d+").matcher(text);
                        int power = -1;
                        if (matcher.find()) {
                            power = Integer.parseInt(matcher.group().trim());
                        }
                        // With no digits, power stays -1 and never reaches a non-negative target.
                        // A non-numeric target throws and ends the thread.
                        if (power >= Integer.parseInt(target)) {
                            running = false;
                            Controller.stop();
                            Notifier.instance.show("Xong ", 0);
                            return;
                        }
                    }
                    // The power check above may have cleared running. In that case the requests
                    // are skipped and the loop ends.
                    if (running) {
                        GameCanvas.getInstance().resetScreen();
                        Thread.sleep(500L);
                        Service.sendRequest();
                        Service.sendCommand((short) 5, (byte) 2);
                        Thread.sleep(500L);
                        Service.sendRequest();
                        Service.sendCommand((short) 5, (byte) 0);
                        Thread.sleep(500L);
                    }
                }
            }
        } catch (Exception e) {
            running = false;
        }
    }

    public static void clears() {
        text = null;
        running = false;
        target = null;
        command = null;
        config = null;
    }
}
