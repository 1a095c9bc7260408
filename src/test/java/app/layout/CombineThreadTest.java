package app.layout;

import static org.junit.jupiter.api.Assertions.*;

import app.layout.main.Display2;
import host.Console;
import org.junit.jupiter.api.Test;

class CombineThreadTest {

    /**
     * The option with template id 107 carries the star count in param.
     */
    private static Item item(int id, int stars) {
        Item it = new Item();
        it.itemId = id;
        ItemOption star = new ItemOption();
        star.optionTemplate.id = 107;
        star.param = stars;
        it.slots = new ItemOption[] {star};
        return it;
    }

    // a head that reaches the target is dropped and the next queued item is combined
    @Test
    void doneHeadMovesOnToTheNextItemThenEnds() throws Exception {
        Console.capture();
        CombineThread.clears();
        PlayerState.state = 20;
        // The star count each queued item must reach.
        CombineThread.combineCount = 2;
        Display2.combineHost.queue.clear();
        // Already at 2 stars, so it is done at once and item 2 is combined next.
        Display2.combineHost.queue.addElement(item(1, 2));
        Display2.combineHost.queue.addElement(item(2, 0));
        CombineThread.running = true;
        CombineThread t = new CombineThread();
        t.start();
        assertTrue(Console.waitFor("-> sendCombine 2", 3000), Console.text());
        // Item 2 now has 2 stars in the bag, so it is done too and the thread ends.
        Player.current().bag = new Item[] {item(2, 2)};
        t.join(5000);
        // One Xong for each item that reached the target.
        assertEquals(2, Console.text().split("Xong", -1).length - 1);
        assertFalse(CombineThread.running);
        Player.current().bag = new Item[0];
    }
}
