package app.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import host.Console;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PollThreadTest {
    private PollThread thread;

    @BeforeEach
    void setUp() {
        PollThread.clears();
        PollThread.cinitclone();
        Progress.phase = 0;
        Progress.step = 0;
    }

    @AfterEach
    void tearDown() throws InterruptedException {
        PollThread.running = false;
        if (thread != null) {
            thread.join(3000);
            assertFalse(thread.isAlive());
        }
    }

    private static boolean stepBecomes(int step, long millis) throws InterruptedException {
        // Polls until the step matches or the time runs out.
        return Console.waitUntil(() -> Progress.step == step, millis);
    }

    private void start() {
        PollThread.running = true;
        thread = new PollThread();
        thread.start();
    }

    // the step is applied when the phase matches
    @Test
    void appliesStepWhenPhaseMatches() throws InterruptedException {
        Progress.phase = 3;
        PollThread.phase = 3;
        PollThread.step = 7;
        start();
        assertEquals(true, stepBecomes(7, 3000));
    }

    // another phase: nothing until the expected phase is reached
    @Test
    void waitsForTheExpectedPhase() throws InterruptedException {
        Progress.phase = 2;
        PollThread.phase = 3;
        PollThread.step = 7;
        start();
        // 300 ms without the step shows that a wrong phase is not acted on.
        assertFalse(stepBecomes(7, 300));
        Progress.phase = 3;
        // A phase set while the thread runs is still picked up.
        assertEquals(true, stepBecomes(7, 3000));
    }
}
