package app.worker;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WorkerThreadTest {
    private WorkerThread worker;

    @BeforeEach
    void setUp() {
        WorkerThread.clears();
        WorkerThread.cinitclone();
        TextSource.latest = "";
        // 20 billion is above the 10 billion floor tested below.
        PlayerState.instance.power = 20_000_000_000L;
        AutoTask.running = true;
        Console.capture();
    }

    @AfterEach
    void stop() throws InterruptedException {
        WorkerThread.running = false;
        if (worker != null) {
            worker.interrupt();
            worker.join(3000);
            assertFalse(worker.isAlive());
        }
    }

    private void start(String input) {
        // input is "name;value". The run ends once the first number in TextSource.latest reaches
        // the value.
        WorkerThread.input = input;
        WorkerThread.running = true;
        worker = new WorkerThread();
        worker.start();
    }

    @Test
    void trainsUntilTheFirstNumberReachesTheValue() throws Exception {
        // The 8 of "8/30" is below 10, so training goes on.
        TextSource.latest = "Level 8/30";
        start("level;10");
        assertTrue(Console.waitFor("-> shake 5 0", 3000));
        assertFalse(Console.text().contains("Xong"));
        // 12 reaches 10, so the run ends and also clears AutoTask.running.
        TextSource.latest = "Level 12/30";
        assertTrue(Console.waitFor("Xong ", 3000));
        worker.join(1000);
        assertFalse(WorkerThread.running);
        assertFalse(AutoTask.running);
    }

    @Test
    void stopsUnderTenBillionPower() throws Exception {
        // One below 10,000,000,000 is refused before any shake is sent.
        PlayerState.instance.power = 9_999_999_999L;
        TextSource.latest = "Level 8/30";
        start("level;10");
        assertTrue(Console.waitFor("Ch\u01b0a \u0111\u1ee7 10 t\u1ef7 s\u1ee9c m\u1ea1nh", 2000));
        worker.join(2000);
        assertFalse(worker.isAlive());
        assertFalse(Console.text().contains("-> shake"));
    }
}
