package app;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProgressWorkerTest {
    ProgressWorker thread;

    static int steps() {
        // Limit -1 keeps trailing empty pieces, so a match at the very end still counts.
        return Console.text().split("-> updateProgress", -1).length - 1;
    }

    @BeforeEach
    void reset() {
        Console.capture();
        ProgressWorker.clears();
        ProgressWorker.cinitclone();
    }

    @AfterEach
    void stop() throws InterruptedException {
        // Clearing running lets the loop end before join waits up to 2 s.
        ProgressWorker.running = false;
        if (thread != null) thread.join(2000);
        ProgressWorker.clears();
    }

    void start(int limit) {
        ProgressWorker.limit = limit;
        ProgressWorker.running = true;
        thread = new ProgressWorker();
        thread.start();
    }

    @Test
    void repeatsTheStepLimitTimesThenSaysXong() throws Exception {
        long begin = System.currentTimeMillis();
        start(3);
        assertTrue(Console.waitFor("Xong", 4000));
        // Three 250 ms waits come to 750 ms; 700 leaves timing slack.
        assertTrue(System.currentTimeMillis() - begin >= 700, "steps 250 ms apart");
        assertEquals(3, steps());
        assertFalse(ProgressWorker.running);
    }

    @Test
    void clearingRunningEndsItEarly() throws Exception {
        start(100);
        assertTrue(Console.waitFor("-> updateProgress", 2000));
        ProgressWorker.running = false;
        assertTrue(Console.waitFor("Xong", 2000));
        // A step may already be under way when running is cleared, so up to two are allowed.
        assertTrue(steps() <= 2, "steps: " + steps());
    }
}
