package app.worker;

import static org.junit.jupiter.api.Assertions.*;

import app.worker.main.Navigator;
import host.Console;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ReconnectWorkerTest {
    /**
     * Prefix of the countdown line; the seconds follow with "s".
     */
    private static final String COUNT = "K\u1ebft n\u1ed1i l\u1ea1i sau: ";
    private ReconnectWorker worker;

    @BeforeEach
    void setUp() {
        ReconnectWorker.clears();
        ReconnectWorker.cinitclone();
        Navigator.pending = Navigator.active;
        // The tests read code 2 as a down link and 0 as an up one.
        LinkState.code = 2;
        Console.capture();
    }

    @AfterEach
    void stop() throws InterruptedException {
        ReconnectWorker.running = false;
        LinkState.code = 0;
        if (worker != null) {
            worker.join(3000);
            assertFalse(worker.isAlive());
        }
    }

    private void start() {
        ReconnectWorker.running = true;
        worker = new ReconnectWorker();
        worker.start();
    }

    @Test
    void countsDownFrom25WhileTheLinkIsDown() throws Exception {
        start();
        // Seeing 24s shows the count began at 25 and goes down, never above 25.
        assertTrue(Console.waitFor(COUNT + "24s", 4000));
        assertTrue(Console.text().contains(COUNT + "25s"));
        assertFalse(Console.text().contains(COUNT + "26s"));
    }

    @Test
    void connectsAndDoesNotCountWhileTheLinkIsUp() throws Exception {
        LinkState.code = 0;
        start();
        assertTrue(Console.waitFor("-> start", 3000));
        assertFalse(Console.text().contains(COUNT));
        // Dropping the link after a connect starts the count again from 25.
        LinkState.code = 2;
        assertTrue(Console.waitFor(COUNT + "25s", 3000));
    }

    // clears() ends the count loop of both reconnect threads before the retry
    @Test
    void clearsStopsTheCountdown() throws Exception {
        start();
        main.GameApi.state = main.GameApi.client;
        unnamed.ReconnectState.step = 2;
        unnamed.ReconnectThread.running = true;
        Thread other = new unnamed.ReconnectThread();
        other.start();
        assertTrue(Console.waitFor(COUNT + "24s", 4000));
        // Each reconnect thread must end within 3 s once cleared.
        ReconnectWorker.clears();
        unnamed.ReconnectThread.clears();
        worker.join(3000);
        other.join(3000);
        assertFalse(worker.isAlive());
        assertFalse(other.isAlive());
    }
}
