package app.worker;

import static org.junit.jupiter.api.Assertions.*;

import app.worker.main.Navigator;
import host.Console;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import worker.ItemMenu;
import worker.MenuItem;

class ItemCombineWorkerTest {
    /**
     * Chat line that onChat treats as the end of selling. It has no effect while nothing is being
     * sold.
     */
    private static final String LIMIT = "B\u1ea1n kh\u00f4ng th\u1ec3 ch\u1ee9a qu\u00e1 2 t\u1ef7 v\u00e0ng";

    @BeforeEach
    void reset() {
        ItemCombineWorker.clears();
        ItemMenu.clears();
        ItemMenu.cinitclone();
        Console.capture();
        worker.GameState.mapId = 5;
        worker.main.Navigator.instance.items = null;
        World.mapId = 5;
        Navigator.config.combineQueue.clear();
        Player.current().items = new Item[0];
        Player.current().gold = 0;
    }

    @AfterEach
    void stop() throws InterruptedException {
        ItemCombineWorker.running = false;
        // Menu-started workers leave the test no reference, so every live ItemCombineWorker is
        // joined.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof ItemCombineWorker) {
                t.join(5000);
            }
        }
    }

    /**
     * Builds an item with one option of template 107 whose param holds the star count.
     */
    private static Item item(int templateId, int slot, int stars) {
        Item it = new Item();
        it.template = new ItemTemplate();
        it.template.id = (short) templateId;
        it.slotIndex = slot;
        ItemOption star = new ItemOption();
        star.template = new ItemTemplate();
        star.template.id = 107;
        star.param = stars;
        it.options = new ItemOption[] {star};
        return it;
    }

    /**
     * Performs the second menu entry, then entry n - 1 of the list shown after it; for n = 3 that
     * is index 2.
     */
    private static void pickStars(int n) {
        ItemMenu.getInstance().buildItems();
        ((MenuItem) worker.main.Navigator.instance.items.elementAt(1)).perform();
        ((MenuItem) worker.main.Navigator.instance.items.elementAt(n - 1)).perform();
    }

    @Test
    void threeStarsEntryCombinesUntilOption107ReachesIt() throws Exception {
        // The queued item in slot 4 has 1 star and the bag copy has 2, both below the target 3, so
        // combining goes on and "Xong" must not appear yet.
        Navigator.config.combineQueue.addElement(item(30, 4, 1));
        Player.current().items = new Item[] {null, item(30, 2, 0), item(30, 4, 2)};
        pickStars(3);
        assertTrue(Console.waitFor("-> sendAction 21 0", 3000));
        assertFalse(Console.text().contains("Xong"));
        // Once slot 4 reads 3 stars the worker finishes, empties the queue and, with nothing left,
        // ends.
        Player.current().items = new Item[] {item(30, 4, 3)};
        assertTrue(Console.waitFor("Xong", 3000));
        assertTrue(Console.text().contains("-> combineItems 1"));
        assertTrue(Navigator.config.combineQueue.isEmpty());
        Console.waitUntil(() -> !ItemCombineWorker.running, 3000);
        assertFalse(ItemCombineWorker.running, "drained queue did not end it");

        // A second run with an empty queue must end without sending anything.
        Console.capture();
        pickStars(3);
        Console.waitUntil(() -> !ItemCombineWorker.running, 3000);
        assertFalse(ItemCombineWorker.running, "empty queue did not end it");
        assertFalse(Console.text().contains("-> "));
    }

    private static ItemCombineWorker startSelling() {
        // Both flags are set before start so the loop runs in selling mode.
        ItemCombineWorker.running = true;
        ItemCombineWorker.enabled = true;
        ItemCombineWorker w = new ItemCombineWorker();
        w.start();
        return w;
    }

    @Test
    void sellingWithoutGoldBarStops() throws Exception {
        // With nothing sellable in the bag the run ends before any sellItem, yet still sends
        // selectOption 21.
        Player.current().items = new Item[] {item(30, 1, 0)};
        ItemCombineWorker w = startSelling();
        assertTrue(Console.waitFor("H\u1ebft th\u1ecfi v\u00e0ng r\u1ed3i!", 3000));
        w.join(5000);
        assertFalse(w.isAlive());
        assertFalse(ItemCombineWorker.enabled);
        assertFalse(Console.text().contains("-> sellItem"));
        assertTrue(Console.text().contains("-> selectOption 21"));
    }

    @Test
    void twoBillionChatLineStopsSelling() throws Exception {
        ItemCombineWorker.onChat(LIMIT);
        assertFalse(Console.text().contains("D\u1eebng"), "not selling yet");

        Player.current().items = new Item[] {null, item(457, 6, 0)};
        ItemCombineWorker w = startSelling();
        assertTrue(Console.waitFor("-> sellItem 1 1 6", 3000));
        ItemCombineWorker.onChat(LIMIT);
        assertTrue(Console.text().contains("D\u1eebng b\u00e1n Th\u1ecfi v\u00e0ng"));
        assertTrue(Console.waitFor("-> selectOption 21", 3000));
        // Counts sellItem lines at the stop. split with -1 keeps a trailing match, and no further
        // sell may follow.
        int sold = Console.text().split("-> sellItem", -1).length;
        w.join(5000);
        assertFalse(ItemCombineWorker.enabled);
        assertEquals(sold, Console.text().split("-> sellItem", -1).length);
    }
}
