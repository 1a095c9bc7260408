package app.worker;

import static org.junit.jupiter.api.Assertions.*;

import app.worker.main.Navigator;
import host.Console;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemCollectorTest {
    /**
     * Message onMessage takes as the cue to start taking items. Before it arrives nothing is
     * taken.
     */
    private static final String CHEST = "R\u01b0\u01a1ng ph\u1ee5 \u0111\u00e3 m\u1edf";
    private ItemCollector worker;

    @BeforeEach
    void setUp() {
        ItemCollector.clears();
        ItemCollector.cinitclone();
        GameState.mapId = 45;
        Navigator.pendingCommand = 0;
        Walker.instance.delay = 0;
        // One storage page of 90 slots, so the last slot is index 89.
        Storage.instance.slots = new Item[][] {new Item[90]};
        Console.capture();
    }

    /**
     * Clears running and interrupts so the worker thread ends before the next test. A thread still
     * alive fails the test.
     */
    @AfterEach
    void stop() throws InterruptedException {
        ItemCollector.running = false;
        if (worker != null) {
            worker.interrupt();
            worker.join(3000);
            assertFalse(worker.isAlive());
        }
    }

    private void start() {
        worker = new ItemCollector();
        worker.start();
    }

    @Test
    void opensTheChestThenTakesFromTheLastSlotUntilBagMessage() throws Exception {
        ItemCollector.running = true;
        start();
        assertTrue(Console.waitFor("-> walk 0", 4000));
        assertTrue(Console.text().contains("-> open 19"));
        assertFalse(Console.text().contains("-> takeItem"));
        ItemCollector.onMessage(CHEST);
        // Taking starts at the last slot, 89, and goes downward.
        assertTrue(Console.waitFor("-> takeItem 2 89", 8000));
        assertTrue(Console.text().contains("-> choose 19 3"));
        // The bag message ends the run well before slot 80 is reached.
        ItemCollector.onMessage("H\u00e0nh trang \u0111\u00e3 \u0111\u1ea7y");
        worker.join(2000);
        assertFalse(worker.isAlive());
        assertFalse(ItemCollector.running);
        assertFalse(Console.text().contains("-> takeItem 2 80"));
    }

    @Test
    void commandFiftyThreeStopsAfterTheNextTake() throws Exception {
        ItemCollector.running = true;
        ItemCollector.onMessage(CHEST);
        // Command 52 is left pending. Only 53 is consumed and stops the run.
        Navigator.pendingCommand = 52;
        ItemCollector.pollNavigator();
        assertEquals(52, Navigator.pendingCommand);
        Navigator.pendingCommand = 53;
        ItemCollector.pollNavigator();
        assertTrue(Console.text().contains("D\u1eebng nh\u1eadn \u0111\u1ed3"));
        assertEquals(0, Navigator.pendingCommand);
        // Started after the stop, the worker still takes once, from slot 89, and then ends.
        start();
        assertTrue(Console.waitFor("-> takeItem 2 89", 8000));
        worker.join(2000);
        assertFalse(worker.isAlive());
        assertFalse(Console.text().contains("-> takeItem 2 88"));
    }
}
