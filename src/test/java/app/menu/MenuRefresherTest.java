package app.menu;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuRefresherTest {
    private MenuRefresher thread;

    @BeforeEach
    void setUp() {
        Console.capture();
        MenuRefresher.clears();
        MenuRefresher.cinitclone();
        // A fresh profile, so no state is left over from another test.
        Profile.instance = new Profile();
    }

    @AfterEach
    void tearDown() throws InterruptedException {
        MenuRefresher.running = false;
        if (thread != null) {
            thread.interrupt(); // ends its 44 s sleep
            thread.join(3000);
            // The thread must end once running is cleared and its sleep is interrupted.
            assertFalse(thread.isAlive());
        }
    }

    // the first send of the profile, then the session state from the profile
    // (the next send comes after 44 s and is not waited for)
    @Test
    void sendsTheProfileAtOnce() throws InterruptedException {
        Profile.current().details.current.value = 4;
        MenuRefresher.running = true;
        thread = new MenuRefresher();
        thread.start();

        assertTrue(Console.waitFor("-> setState 4", 3000), Console.text());
        String out = Console.text();
        int state = out.indexOf("-> setState 7");
        int send = out.indexOf("-> send [] [" + Profile.instance + "] -1");
        // Required order: setState 7, then the send of the profile, then setState 4 read from the
        // profile.
        assertTrue(state >= 0 && send > state && out.indexOf("-> setState 4") > send, out);
    }
}
