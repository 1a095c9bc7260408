package app;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IdleMonitorTest {

    @BeforeEach
    void reset() {
        Console.capture();
        IdleMonitor.clears();
        IdleMonitor.cinitclone();
    }

    @AfterEach
    void stop() throws InterruptedException {
        // Finds the monitor's thread by a run frame on its stack and stops it, so it does not
        // outlive the test.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals("app.IdleMonitor") && e.getMethodName().equals("run")) {
                    t.interrupt();
                    t.join(2000);
                    break;
                }
            }
        }
        IdleMonitor.clears();
    }

    @Test
    void getInstanceShowsTheLabelOnce() throws Exception {
        String label = new String(new byte[]{78, 82, 108, 105, 110, 107});
        IdleMonitor monitor = IdleMonitor.getInstance();
        assertSame(monitor, IdleMonitor.getInstance());
        assertTrue(Console.waitFor(label, 2000));
        // Waits 1.2 s more so that a repeated print would show up.
        Thread.sleep(1200);
        // Limit -1 keeps trailing empty pieces, so pieces minus one is the count.
        assertEquals(1, Console.text().split(label, -1).length - 1);
    }
}
