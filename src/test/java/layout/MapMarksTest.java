package layout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import layout.main.Display2;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MapMarksTest {
    /**
     * Prefix of the line printed when the held target is dropped; the name and "trong map" follow.
     */
    private static final String DROPPED =
            "\u0110\u00e3 hu\u1ef7 gi\u1eef m\u1ee5c ti\u00eau do kh\u00f4ng th\u1ea5y ";

    @BeforeEach
    void setUp() {
        Console.capture();
        MapMarks.clears();
        MapMarks.cinitclone();
        Marker.instance = new Marker();
        // The player's own marker, alive with hp 100.
        Marker.instance.hp = 100;
        MapView.markers.clear();
        Display2.tick = 0;
    }

    private static Marker marker(String name, int hp) {
        Marker m = new Marker();
        m.name = name;
        m.hp = hp;
        MapView.markers.addElement(m);
        return m;
    }

    // refresh() focuses the last live character that is not the player
    @Test
    void refreshFocusesLastLiveOtherCharacter() {
        marker("A", 10);
        Marker b = marker("B", 5);
        marker("Dead", 0);
        // The player is last in the list and must be skipped, as must the dead marker at hp 0, so
        // B is the last live other.
        MapView.markers.addElement(Marker.getInstance());
        // refresh must also clear primaryFocus.
        Marker.getInstance().primaryFocus = "old";

        MapMarks.refresh();

        assertSame(b, Marker.getInstance().focusedMarker);
        assertNull(Marker.getInstance().primaryFocus);
    }

    // update() on a 15th tick refocuses the held target while it is on the map
    @Test
    void updateRefocusesHeldTargetOnFifteenthTick() {
        Marker held = marker("Held", 10);
        Marker other = marker("Other", 10);
        MapMarks.target = held;
        Marker.getInstance().focusedMarker = other;

        // Tick 14 leaves focus alone, while tick 15 refocuses.
        Display2.tick = 14;
        MapMarks.update();
        assertSame(other, Marker.getInstance().focusedMarker);

        Display2.tick = 15;
        MapMarks.update();
        assertSame(held, Marker.getInstance().focusedMarker);
        assertSame(held, MapMarks.target);
        assertFalse(Console.text().contains(DROPPED));
    }

    @Test
    void updateDropsTargetThatLeftTheMap() {
        // gone is never added to the markers, so it counts as having left the map.
        Marker gone = new Marker();
        gone.name = "Cooler";
        marker("Other", 10);
        MapMarks.target = gone;
        Display2.tick = 30;

        MapMarks.update();

        assertNull(MapMarks.target);
        assertTrue(Console.text().contains(DROPPED + "Cooler trong map"), Console.text());
        // A second update must not print the line again, since the target is already null.
        MapMarks.update();
        assertEquals(1, Console.text().split(DROPPED, -1).length - 1);
    }
}
