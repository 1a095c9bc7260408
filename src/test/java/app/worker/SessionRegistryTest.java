package app.worker;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Vector;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SessionRegistryTest {
    @BeforeEach
    void setUp() {
        SessionRegistry.clears();
        SessionRegistry.cinitclone();
        // Three entries with ids 3, 5 and 7; ids() lists what remains, in order.
        EntryTable.entries = new Vector();
        for (int id : new int[] {3, 5, 7}) {
            Entry e = new Entry();
            e.info = new Entry();
            e.info.id = id;
            EntryTable.entries.addElement(e);
        }
    }

    private static String ids() {
        StringBuilder s = new StringBuilder();
        for (Object e : EntryTable.entries) {
            s.append(((Entry) e).info.id).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    void removesTheListedIds() {
        // rawIds is split on ';' and each listed id removes its entry.
        SessionRegistry.rawIds = "3;7";
        SessionRegistry.loadIds();
        assertEquals("5", ids());
    }

    @Test
    void aBadIdStopsThere() {
        // Loading stops at "x", so 3 is removed and the 7 after it stays.
        SessionRegistry.rawIds = "3;x;7";
        SessionRegistry.loadIds();
        assertEquals("5 7", ids());
    }
}
