package app.worker;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import java.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BossTrackerTest {
    private Thread monitor;

    @BeforeEach
    void setUp() {
        BossTracker.clears();
        BossTracker.cinitclone();
        // A new list, so actors from earlier tests are gone.
        World.actors = new Vector();
        Actor p = Actor.player;
        p.x = 0;
        p.y = 0;
        p.kind = 0;
        p.distance = 0;
        p.hp = 0;
        p.label = null;
        p.focus = null;
        TileMap.width = 0;
        TileMap.types = new int[0];
        Effects.active.clear();
        Console.capture();
    }

    @AfterEach
    void stop() throws InterruptedException {
        BossTracker.running = false;
        if (monitor != null) {
            monitor.interrupt();
            monitor.join(3000);
            assertFalse(monitor.isAlive());
        }
    }

    private static Actor actor(String label, int hp, int kind, int distance) {
        Actor a = new Actor();
        a.label = label;
        a.hp = hp;
        a.kind = kind;
        a.distance = distance;
        // Every test actor stands at (300,120), so a move next to it lands the player there.
        a.x = 300;
        a.y = 120;
        World.actors.addElement(a);
        return a;
    }

    private static String bossAt(int i) {
        Boss b = (Boss) BossTracker.bosses.elementAt(i);
        return b.name + "|" + b.map;
    }

    @Test
    void keepsBossLinesInAllThreeLanguages() {
        BossTracker.handleMessage("Boss Fide v\u1eeba xu\u1ea5t hi\u1ec7n t\u1ea1i N\u00fai kh\u1ec9 \u0111en");
        BossTracker.handleMessage("Boss Cooler muncul di Hutan Bambu");
        BossTracker.handleMessage("Boss Broly appear at Planet Vegeta");
        BossTracker.handleMessage("Xin ch\u00e0o");
        assertEquals(3, BossTracker.bosses.size());
        // The word after Boss is the name, and the text after the phrase is the map.
        assertEquals("Fide|N\u00fai kh\u1ec9 \u0111en", bossAt(0));
        assertEquals("Cooler|Hutan Bambu", bossAt(1));
        assertEquals("Broly|Planet Vegeta", bossAt(2));
    }

    @Test
    void keepsTheLastFive() {
        for (int i = 1; i <= 7; i++) {
            // Seven announcements arrive; the oldest two are dropped.
            BossTracker.handleMessage("Boss B" + i + " appear at M" + i);
        }
        assertEquals(5, BossTracker.bosses.size());
        assertEquals("B3|M3", bossAt(0));
        assertEquals("B7|M7", bossAt(4));
        // a boss line in none of the three phrasings is no announcement
        BossTracker.handleMessage("Boss event starts soon");
        assertEquals("B3|M3", bossAt(0));
        // BossTimer in package b follows the same rule.
        b.BossTimer.onMessage("Boss event starts soon");
        assertTrue(b.BossTimer.pending.isEmpty());
    }

    @Test
    void formatsDuration() {
        // 3,723,000 ms is 1 h 2 min 3 s, printed without zero padding.
        assertEquals("1:2:3s", BossTracker.formatDuration(3_723_000L));
    }

    @Test
    void monitorHopsUntilAnAnnouncedLiveBossIsOnTheMap() throws Exception {
        BossTracker.handleMessage("Boss Fide appear at Namek");
        // The lower-case label still matches since case is ignored; hp 0 keeps the monitor
        // polling.
        Actor boss = actor("fide", 0, 0, 50);
        BossTracker.pollRange = 10;
        BossTracker.running = true;
        monitor = new Thread(BossTracker::monitor);
        monitor.start();
        assertTrue(Console.waitFor("-> poll ", 2000));
        assertFalse(Console.text().contains("\u0110\u00e3 t\u00ecm th\u1ea5y boss"));
        // Once the boss is alive, the monitor reports it and stops.
        boss.hp = 100;
        assertTrue(Console.waitFor("\u0110\u00e3 t\u00ecm th\u1ea5y boss", 3000));
        assertFalse(BossTracker.running);
    }

    @Test
    void sweepFocusesMovesNextToAndAttacks() {
        BossTracker.handleMessage("Boss Fide appear at Namek");
        BossTracker.threshold = 100;
        Actor boss = actor("Fide", 100, 0, 50);
        BossTracker.sweep();
        assertSame(boss, Actor.player.focus);
        assertEquals(300, Actor.player.x);
        assertEquals(120, Actor.player.y);
        // The first sweep focuses, moves and pauses without attacking; the second attacks.
        assertTrue(Console.text().contains("-> pause"));
        assertFalse(Console.text().contains("-> perform"));
        BossTracker.sweep();
        assertTrue(Console.text().contains("-> perform"));
    }

    @Test
    void sweepLeavesAllButLiveAnnouncedBossesInRange() {
        BossTracker.handleMessage("Boss Fide appear at Namek");
        BossTracker.threshold = 100;
        Actor.player.x = 300;
        Actor.player.y = 120;
        Actor.player.label = "Fide";
        Actor.player.hp = 100;
        Actor.player.distance = 10;
        // The player itself matches the label but is skipped as not another actor.
        World.actors.addElement(Actor.player);
        // Each of the following fails one test. It is dead, not announced, of kind 14 or 5, at
        // distance 0, or at distance 101, above threshold 100.
        actor("Fide", 0, 0, 50);
        actor("Cell", 100, 0, 50);
        actor("Fide", 100, 14, 50);
        actor("Fide", 100, 5, 50);
        actor("Fide", 100, 0, 0);
        actor("Fide", 100, 0, 101);
        BossTracker.sweep();
        assertNull(Actor.player.focus);
        // No action lines at all, not even a pause.
        assertFalse(Console.text().contains("->"));
    }
}
