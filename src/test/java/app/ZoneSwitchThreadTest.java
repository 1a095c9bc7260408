package app;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ZoneSwitchThreadTest {
    ZoneSwitchThread thread;

    static Zone zone(String name) {
        Zone z = new Zone();
        z.name = name;
        return z;
    }

    @BeforeEach
    void reset() {
        Console.capture();
        ZoneSwitchThread.clears();
        ZoneSwitchThread.cinitclone();
        GameScreen.zones.clear();
        MapState.zoneId = 0;
    }

    @AfterEach
    void stop() throws InterruptedException {
        ZoneSwitchThread.running = false;
        if (thread != null) thread.join(2000);
        GameScreen.zones.clear();
        MapState.zoneId = 0;
    }

    void start(String list, int zoneId) {
        // Semicolon-separated names; a zone is avoided when its name contains one of them.
        ZoneSwitchThread.avoidList = list;
        MapState.zoneId = zoneId;
        ZoneSwitchThread.running = true;
        thread = new ZoneSwitchThread();
        thread.start();
    }

    @Test
    void switchesToThePreviousZoneAwayFromTheLastListedName() throws Exception {
        GameScreen.zones.add(zone("BoXYZ"));
        // BoXYZ contains xyz in another case, and from zone 3 the switch goes down to 2.
        start("abc;xyz", 3);
        assertTrue(Console.waitFor("Chuy\u1ec3n sang khu 2 \u0111\u1ec3 tr\u00e1nh BoXYZ", 3000));
        assertTrue(Console.waitFor("-> changeZone 2", 1000));
        // 400 ms later there is still only one change, since switches come at most once a second.
        Thread.sleep(400);
        assertEquals(1, Console.text().split("-> changeZone", -1).length - 1, "at most once a second");
    }

    @Test
    void skipsLowerCaseNamesAndWrapsFromZone0To5() throws Exception {
        // All lower case, so it is skipped although it contains xyz.
        GameScreen.zones.add(zone("xyzlow"));
        GameScreen.zones.add(zone("Abcd"));
        // From zone 0 the previous zone wraps round to 5.
        start("abc;xyz", 0);
        assertTrue(Console.waitFor("Chuy\u1ec3n sang khu 5 \u0111\u1ec3 tr\u00e1nh Abcd", 3000));
        assertTrue(Console.waitFor("-> changeZone 5", 1000));
        assertFalse(Console.text().contains("xyzlow"));
    }
}
