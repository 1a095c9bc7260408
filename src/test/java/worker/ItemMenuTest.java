package worker;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import worker.main.Navigator;

class ItemMenuTest {

    @BeforeEach
    void reset() {
        ItemMenu.clears();
        ItemMenu.cinitclone();
        GameState.mapId = 0;
        Navigator.instance.items = null;
        Navigator.instance.isShowing = false;
        Navigator.target.value = null;
        Dispatcher.shown = null;
    }

    private static List<String> shown() {
        List<String> entries = new ArrayList<>();
        for (Object o : Navigator.instance.items) {
            MenuItem entry = (MenuItem) o;
            entries.add(entry.action + " " + entry.caption);
        }
        return entries;
    }

    private static MenuItem entry(int action) {
        for (Object o : Navigator.instance.items) {
            if (((MenuItem) o).action == action) {
                return (MenuItem) o;
            }
        }
        throw new AssertionError("no entry with action " + action + " in " + shown());
    }

    @Test
    void equipmentMapsOfferThreeEntries() {
        for (int map : new int[] {5, 20, 13}) {
            GameState.mapId = map;
            Navigator.instance.isShowing = false;
            ItemMenu.getInstance().buildItems();
            assertTrue(Navigator.instance.isShowing);
            assertEquals(List.of("1 \u00c9p sao\ntrang b\u1ecb", "2 Pha l\u00ea h\u00f3a trang b\u1ecb",
                    "4 Th\u01b0\u1eddng"), shown(), "map " + map);
        }
    }

    @Test
    void otherMapsOfferDragonBallAndOwnMenu() {
        GameState.mapId = 7;
        ItemMenu.getInstance().buildItems();
        assertEquals(List.of("5 Nh\u1eadp\nNg\u1ecdc R\u1ed3ng", "4 Th\u01b0\u1eddng"), shown());

        Object own = new Object();
        Navigator.target.value = own;
        entry(4).perform();
        assertSame(own, Dispatcher.shown);
    }

    @Test
    void crystallizeOffersOneToEightStars() {
        GameState.mapId = 20;
        ItemMenu.getInstance().buildItems();
        entry(2).perform();
        assertEquals(8, Navigator.instance.items.size());
        for (int i = 1; i <= 8; i++) {
            MenuItem stars = (MenuItem) Navigator.instance.items.elementAt(i - 1);
            assertEquals(i + " sao", stars.caption);
            assertEquals(3, stars.action);
            assertEquals(Integer.valueOf(i), stars.data);
        }
    }
}
