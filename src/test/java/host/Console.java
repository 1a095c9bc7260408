package host;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

// Test helper: keeps what the add-on prints through the stand-in, and waits for a line of it.
public final class Console {
    /**
     * Taken once, so every capture() wraps the real stream and never a previous capture.
     */
    private static final PrintStream original = System.out;
    private static final ByteArrayOutputStream kept = new ByteArrayOutputStream();

    // starts keeping standard output afresh (it still reaches the console)
    public static void capture() {
        synchronized (kept) {
            kept.reset();
        }
        // Each byte goes both to the real console and to kept. kept is locked because worker
        // threads print while the test reads.
        System.setOut(new PrintStream(new OutputStream() {
            public void write(int b) {
                original.write(b);
                synchronized (kept) {
                    kept.write(b);
                }
            }
        }, true, StandardCharsets.UTF_8));
    }

    /**
     * Decodes as UTF-8, matching the stream that wrote the bytes.
     */
    public static String text() {
        synchronized (kept) {
            return kept.toString(StandardCharsets.UTF_8);
        }
    }

    // true once the kept output contains text, false after millis
    public static boolean waitFor(String text, long millis) throws InterruptedException {
        return waitUntil(() -> text().contains(text), millis);
    }

    // true once done holds, false after millis
    public static boolean waitUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            // done is checked at least once, even with millis 0, and then every 20 ms.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
        return true;
    }
}
