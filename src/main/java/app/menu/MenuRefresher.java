/*
 * Repeatedly, while the static running flag holds, sets the session state to 7, sends a node
 * wrapping the current profile, restores the state from the profile's details, then sleeps 44
 * seconds.
 */
package app.menu;

public final class MenuRefresher extends Thread {
    /**
     * Must be true before the thread starts, or run returns at once.
     */
    public static boolean running;

    public static void clears() {
        // The loop only notices this after its current sleep ends.
        running = false;
    }

    @Override
    public final void run() {
        try {
            while (running) {
                Session.getInstance().setState(7);
                Profile profile = Profile.current();
                // Send errors are swallowed so the state below is still restored.
                try {
                    Node node = new Node("");
                    node.addElement(profile);
                    Session.getInstance().send(new Node(""), node, -1);
                } catch (Exception ignored) {
                }
                Session.getInstance().setState((int) Profile.current().details.current.value);
                Thread.sleep(44000L);
            }
            return;
        } catch (Exception ignored) {
            // any failure, including an interrupt while sleeping, ends the refresher
            return;
        }
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(91);// MenuRefresher
        cinitclone();
    }
}
