/*
 * Repeats an action on the token at page index 1 in a background thread, up to the smaller of its
 * width and the free slots read from page index 0. parseArgs runs alongside it: while the run is
 * active, it checks each incoming message for a gem count the player can't afford and raises the
 * shared pending flag, which stops the loop. Both static flags are cleared when run ends or
 * throws, and by clears(). parseArgs forwards its input to the dispatcher in every case.
 */
package app.worker;

import app.worker.main.Navigator;

public final class TokenSelector extends Thread {
    /**
     * Set by parseArgs and read by run's loop, which breaks on its next check.
     */
    private static boolean pending = false;
    /**
     * True only while run is executing, so parseArgs skips the gem check at any other time.
     */
    private static boolean started = false;

    static {
        Static.regClass(28);
        cinitclone();
    }

    // Sets the pending flag when the message asks for more gems than the player has.
    public static void parseArgs(String[] input) {
        if (started) {
            // Only the last element of the input is examined.
            if (input.length>0 && !input[input.length-1].isEmpty()) {
                String text = input[input.length-1].toLowerCase();
                int startIndex = text.indexOf("cần ");
                int endIndex = text.indexOf("ngọc");
                if (startIndex != -1 && endIndex != -1) {
                    try {
                        // "cần " is four characters, so the offset of 3 keeps its trailing space for
                        // trim() to drop. For example, "cần 5 ngọc" gives startIndex=0 and
                        // endIndex=6, and substring(3, 6) is " 5 ", which parses to 5.
                        int n = Integer.parseInt(text.substring(startIndex + 3, endIndex).trim());
                        Player player = Session.getActivePlayer();
                        if (n > player.count()) {
                            GameScreen.output.show("Không đủ ngọc", 0);
                            pending = true;
                        }
                    } catch (RuntimeException e) {
                        // no gem count between the two words: nothing to check
                    }
                }
            }
        }
        // Reached whether or not the gem check ran or the parse failed.
        Dispatcher.handle().execute(input);
    }

    @Override
    public final void run() {
        try {
            started = true;
            // Page 0 supplies the limit (cell code 107) and the used amount (cell code 102); if
            // either cell is missing, that value stays 0.
            Token token = (Token) Navigator.pages.elementAt(0);
            int usedSlots = 0;
            int maxSlots = 0;
            if (token != null) {
                for (int i = 0; i < token.cells.length; i++ ) {
                    if (token.cells[i] != null && token.cells[i].kind.code == 107) {
                        maxSlots = token.cells[i].quantity;
                        break;
                    }
                }
            }
            if (token != null) {
                for (int i = 0; i < token.cells.length; i++ ) {
                    if (token.cells[i] != null && token.cells[i].kind.code == 102) {
                        usedSlots = token.cells[i].quantity;
                        break;
                    }
                }
            }
            // For example, a limit of 20 with 17 used gives 3; if used exceeds the limit the
            // result is negative and the loop is skipped.
            int freeSlots = maxSlots - usedSlots;
            token = (Token) Navigator.pages.elementAt(1);
            if (token != null) {
                if (token.kind.type == 30 || token.kind.type==12) {
                    int gemCount = token.width;
                    // The loop runs at most the smaller of width and freeSlots.
                    int iterations = gemCount < freeSlots ? gemCount : freeSlots;
                    if (iterations > 0) {
                        for (int i = 0; i < iterations; i++ ) {
                            Printer.flush();
                            Printer.print(Navigator.pages);
                            // pending is checked after the print, so the iteration in which it is
                            // seen still prints once before breaking.
                            if (!pending) {
                                Thread.sleep(500);
                                Printer.flush();
                                Printer.draw((short) 21, (byte) 0);
                                Thread.sleep(1000);
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
            // Normal exit resets both flags before releasing and showing the completion message.
            started = false;
            pending = false;
            Registry.release();
            GameScreen.output.show("Xong", 0);
        } catch (Exception e) {
            // On an exception the flags are reset and released, but no completion message is
            // shown.
            started = false;
            pending = false;
            Registry.release();
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        pending = false;
        started = false;
    }
}
