package app;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TargetTrackerTest {
    TargetTracker thread;

    static Target target(int x, int y, int kind, int state) {
        Target t = new Target();
        t.x = x;
        t.y = y;
        t.state = state;
        t.owner = new Item();
        // Kind 77 is the kind the tracker follows in both tests.
        t.owner.kind = kind;
        return t;
    }

    @BeforeEach
    void reset() {
        Console.capture();
        TargetTracker.clears();
        TargetTracker.cinitclone();
        Targets.items.clear();
        Game.ticker = 0;
        // A limit of 100 keeps both targets in range.
        Game.limit = 100;
        Origin.position().x = 0;
        Origin.position().y = 0;
    }

    @AfterEach
    void stop() throws InterruptedException {
        TargetTracker.running = false;
        if (thread != null) thread.join(2000);
        Targets.items.clear();
        Game.limit = 0;
    }

    void start() {
        TargetTracker.running = true;
        thread = new TargetTracker();
        thread.start();
    }

    @Test
    void walksToTheNearestTargetEvery600Ms() throws Exception {
        Targets.items.add(target(40, 0, 77, 0));
        Targets.items.add(target(10, 5, 77, 0));
        start();
        // (10,5) is nearer than (40,0), so it is tracked first.
        assertTrue(Console.waitFor("-> track 10 5", 3000));
        long first = System.currentTimeMillis();
        int at = Console.text().indexOf("-> track 10 5");
        // Polls for any later track line, up to 3 s.
        while (Console.text().indexOf("-> track", at + 1) < 0 && System.currentTimeMillis() - first < 3000) {
            Thread.sleep(10);
        }
        long gap = System.currentTimeMillis() - first;
        // The lower bound of 500 ms leaves slack under the 600 ms period.
        assertTrue(gap >= 500 && gap < 3000, "second move after " + gap + " ms");
        assertFalse(Console.text().contains("-> track 40"));
    }

    @Test
    void leavesOutTargetsOfOtherKindOutOfRangeOrInState2() throws Exception {
        // With limit 2, only (2,50) passes. Kind 5 is not 77, x 3 is past the limit, a negative x
        // or y is out, and state 2 is left out; y 50 is still allowed.
        Game.limit = 2;
        Targets.items.add(target(0, 1, 5, 0));
        Targets.items.add(target(3, 0, 77, 0));
        Targets.items.add(target(-1, 0, 77, 0));
        Targets.items.add(target(0, -1, 77, 0));
        Targets.items.add(target(1, 0, 77, 2));
        Targets.items.add(target(2, 50, 77, 0));
        start();
        assertTrue(Console.waitFor("-> track", 3000));
        String out = Console.text();
        assertEquals(out.indexOf("-> track"), out.indexOf("-> track 2 50"), out);
    }
}
