package app.worker;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PointWorkerTest {
    private PointWorker worker;

    @BeforeEach
    void setUp() {
        PointWorker.clears();
        PointWorker.cinitclone();
        // The per-phase prices in the tier test derive from these values: potential 1000, slot
        // 20000, skill 5, limit 100, cap 10.
        Game g = Game.instance;
        g.potential = 1000;
        g.slot = 20000;
        g.skill = 5;
        g.limit = 100;
        g.cap = 10;
        g.cost = 0;
        Console.capture();
    }

    @AfterEach
    void stop() throws InterruptedException {
        PointWorker.running = false;
        if (worker != null) {
            worker.interrupt();
            worker.join(2000);
            assertFalse(worker.isAlive());
        }
    }

    /**
     * Phase picks which stat is raised; cost is the amount checked against the price of the
     * points.
     */
    private void start(int phase, long cost) {
        PointWorker.phase = phase;
        Game.instance.cost = cost;
        PointWorker.running = true;
        worker = new PointWorker();
        worker.start();
    }

    @Test
    void addsPointsUntilPotentialRunsOut() throws Exception {
        start(0, 5000);
        assertTrue(Console.waitFor("-> submit 0 1", 2000));
        Game.instance.cost = 1500; // below the next point's price 1000 + 1000
        assertTrue(Console.waitFor("Xong", 3000));
        assertTrue(Console.text().contains("Kh\u00f4ng \u0111\u1ee7 ti\u1ec1m n\u0103ng"));
        assertFalse(PointWorker.running);
    }

    /**
     * Runs one worker and checks only the first submit line, which carries the chosen tier size.
     * Calling stop() directly lets the next call start afresh.
     */
    private void assertStep(int phase, long cost, int step) throws Exception {
        Console.capture();
        start(phase, cost);
        assertTrue(Console.waitFor("-> submit " + phase + " ", 2000));
        stop();
        String first = Console.text().lines().filter(l -> l.startsWith("-> submit")).findFirst().orElse("");
        assertEquals("-> submit " + phase + " " + step, first, "phase " + phase + ", cost " + cost);
    }

    @Test
    void picksTierByTotalPriceOfTheRun() throws Exception {
        // phase 0: val 1000, 10-point total 20900, 100-point total 299000
        assertStep(0, 5000, 1);
        // 100000 covers the 10-point total 20900 but not the 100-point total 299000, so 10.
        assertStep(0, 100000, 10);
        // 400000 covers the 100-point total 299000, so 100.
        assertStep(0, 400000, 100);
        // phase 1 prices from slot (20000): 100000 is below its 10-point total 210900
        assertStep(1, 100000, 1);
        // phase 2: val 5, limit 100, 10-point total 9500, 100-point total 545000
        assertStep(2, 1000, 1);
        // 10000 covers the 10-point total 9500 but not 545000, so 10.
        assertStep(2, 10000, 10);
        assertStep(2, 600000, 100);
        // phase 3: always one point
        assertStep(3, 1000000, 1);
    }

    @Test
    void limitMessagesStopIt() throws Exception {
        start(0, 5000);
        assertTrue(Console.waitFor("-> submit 0 1", 2000));
        // Unrelated messages must leave the run going.
        PointWorker.stopOnLimitMessage("Xin ch\u00e0o");
        PointWorker.stopOnMaxMessage("Xin ch\u00e0o");
        assertTrue(PointWorker.running);
        PointWorker.stopOnLimitMessage("B\u1ea1n \u0111\u00e3 \u0111\u1ea1t gi\u1edbi h\u1ea1n t\u1ed1i \u0111a");
        assertTrue(Console.waitFor("Xong", 2000));
        assertFalse(Console.text().contains("Kh\u00f4ng \u0111\u1ee7"));

        // stopOnMaxMessage clears running by itself, even with no worker thread.
        PointWorker.running = true;
        PointWorker.stopOnMaxMessage("HP \u0111\u00e3 \u0111\u1ea1t m\u1ee9c t\u1ed1i \u0111a");
        assertFalse(PointWorker.running);
    }
}
