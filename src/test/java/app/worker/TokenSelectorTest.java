package app.worker;

import static org.junit.jupiter.api.Assertions.*;

import app.worker.main.Navigator;
import host.Console;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import worker.ItemMenu;
import worker.MenuItem;

class TokenSelectorTest {
    /**
     * Printed when parseArgs finds too few gems while a run is going.
     */
    private static final String NO_GEMS = "Kh\u00f4ng \u0111\u1ee7 ng\u1ecdc";

    @BeforeEach
    void reset() {
        TokenSelector.clears();
        TokenSelector.cinitclone();
        ItemMenu.clears();
        ItemMenu.cinitclone();
        Console.capture();
        worker.GameState.mapId = 5;
        worker.main.Navigator.instance.items = null;
        Navigator.pages.clear();
        Player.current().gems = 0;
    }

    @AfterEach
    void stop() throws InterruptedException {
        // Joins every TokenSelector thread, including those started from the menu.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof TokenSelector) {
                t.join(5000);
            }
        }
    }

    private static Token cell(int code, int quantity) {
        Token c = new Token();
        c.kind = new Token();
        c.kind.code = code;
        c.quantity = quantity;
        return c;
    }

    // first page item: option 107 and option 102; second: a gem of the given type and count
    private static void pages(int o107, int o102, int type, int gems) {
        Token equipment = new Token();
        // Index 0 is left null on purpose.
        equipment.cells = new Token[] {null, cell(102, o102), cell(107, o107)};
        Token gem = new Token();
        gem.kind = new Token();
        gem.kind.type = type;
        gem.width = gems;
        Navigator.pages.addElement(equipment);
        Navigator.pages.addElement(gem);
    }

    /**
     * Counts occurrences of line, which split reads as a regex; the lines used here have no
     * special characters. The -1 keeps a trailing match.
     */
    private static int count(String line) {
        return Console.text().split(line, -1).length - 1;
    }

    @Test
    void menuEntryStartsCombiningFreeSlotsCount() throws Exception {
        // The expected two rounds match 5 minus 3 and fit within the 4 gems of type 30.
        pages(5, 3, 30, 4);
        ItemMenu.getInstance().buildItems();
        ((MenuItem) worker.main.Navigator.instance.items.elementAt(0)).perform();
        assertTrue(Console.waitFor("Xong", 6000));
        assertEquals(2, count("-> print 2"));
        assertEquals(2, count("-> draw 21 0"));
    }

    @Test
    void countIsBoundByGemsAndGemType() throws Exception {
        // Nine rounds would fit the options, but one gem of type 12 allows only one draw.
        pages(9, 0, 12, 1);
        TokenSelector t = new TokenSelector();
        t.start();
        t.join(5000);
        assertEquals(1, count("-> draw 21 0"));

        Console.capture();
        Navigator.pages.clear();
        // Gem type 5 gives no round at all: only "Xong" and no command.
        pages(9, 0, 5, 3);
        t = new TokenSelector();
        t.start();
        t.join(5000);
        assertTrue(Console.text().contains("Xong"));
        assertFalse(Console.text().contains("-> "));
    }

    @Test
    void tooFewGemsStopsTheLoopAndTextIsPassedOn() throws Exception {
        String[] enough = {"C\u1ea7n 2 ng\u1ecdc"};
        // With no run going the text is printed unchanged and no gem warning appears.
        TokenSelector.parseArgs(new String[] {"C\u1ea7n 5 ng\u1ecdc"});
        assertTrue(Console.text().contains("C\u1ea7n 5 ng\u1ecdc"));
        assertFalse(Console.text().contains(NO_GEMS), "no run going");

        Player.current().gems = 2;
        pages(10, 0, 30, 5);
        TokenSelector t = new TokenSelector();
        t.start();
        assertTrue(Console.waitFor("-> print", 3000));
        // Neither the enough line nor one without a count stops the run.
        TokenSelector.parseArgs(enough);
        TokenSelector.parseArgs(new String[] {"C\u1ea7n th\u00eam ng\u1ecdc"});
        assertTrue(Console.text().contains("C\u1ea7n th\u00eam ng\u1ecdc"));
        assertFalse(Console.text().contains(NO_GEMS));
        // Args are joined with a space before printing. A need of 5 above the 2 held stops the
        // loop, leaving at most one draw.
        TokenSelector.parseArgs(new String[] {"x", "C\u1ea7n 5 ng\u1ecdc"});
        assertTrue(Console.text().contains(NO_GEMS));
        assertTrue(Console.text().contains("x C\u1ea7n 5 ng\u1ecdc"));
        t.join(5000);
        assertTrue(Console.text().contains("Xong"));
        assertTrue(count("-> draw 21 0") <= 1, Console.text());
    }
}
