package app.worker;

import static org.junit.jupiter.api.Assertions.*;

import app.worker.main.Navigator;
import host.Console;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import worker.ItemMenu;
import worker.MenuItem;

class DragonBallTaskTest {

    /**
     * Every field set here is static or sits on a shared instance, so each test starts from these
     * values. Player 7 holds one item of template 14 at index 3, which the call test expects as
     * "-> useItem 3".
     */
    @BeforeEach
    void reset() {
        DragonBallTask.clears();
        DragonBallTask.cinitclone();
        ItemMenu.clears();
        ItemMenu.cinitclone();
        Console.capture();
        worker.GameState.mapId = 0;
        worker.main.Navigator.instance.items = null;
        worker.main.Navigator.instance.isShowing = false;
        TileMap.mapId = 0;
        GameScreen.instance.blocked = false;
        GameScreen.instance.busy = false;
        GameScreen.items.clear();
        Navigator.menu = new Menu();
        Player p = Player.current();
        p.x = 0;
        p.y = 0;
        p.id = 7;
        ItemTemplate t = new ItemTemplate();
        t.id = 14;
        Item ball = new Item();
        ball.template = t;
        ball.index = 3;
        p.items = new Item[] {ball};
    }

    /**
     * Builds the item menu and performs the entry whose action is 5. It fails the test if no such
     * entry exists.
     */
    private static void pickDragonEntry() {
        ItemMenu.getInstance().buildItems();
        for (Object o : worker.main.Navigator.instance.items) {
            MenuItem entry = (MenuItem) o;
            if (entry.action == 5) {
                entry.perform();
                return;
            }
        }
        fail("no 'Nh\u1eadp Ng\u1ecdc R\u1ed3ng' entry");
    }

    @Test
    void menuEntryUsesBallAndPerformsTheCallEntry() throws Exception {
        pickDragonEntry();
        assertTrue(Console.text().contains("Auto g\u1ecdi r\u1ed3ng: B\u1eadt"));
        List<Object> performed = new ArrayList<>();
        // Acts as the server: it records the data of the chosen command and closes the menu.
        Command.Listener server = (action, data) -> {
            performed.add(data);
            Navigator.menu.isShowing = false;
        };
        // Polls update() for up to 3 s. Once the ball has been used and the menu is closed and
        // empty, it offers two commands with "call" second, so picking the first entry would fail
        // the test.
        long end = System.currentTimeMillis() + 3000;
        while (performed.isEmpty() && System.currentTimeMillis() < end) {
            DragonBallTask.getInstance().update();
            if (!Navigator.menu.isShowing && Console.text().contains("-> useItem 3")
                    && Navigator.menu.menuItems.isEmpty()) {
                Navigator.menu.menuItems.addElement(new Command("T\u1eeb ch\u1ed1i", server, 1, "no"));
                Navigator.menu.menuItems.addElement(new Command("G\u1ecdi r\u1ed3ng th\u1ea7n", server, 0, "call"));
                Navigator.menu.isShowing = true;
            }
            Thread.sleep(50);
        }
        assertEquals(List.of("call"), performed);
        // Index 1 is the second command, the one carrying "call".
        assertEquals(1, Navigator.menu.selectedIndex);
        assertTrue(Console.text().contains("-> reset"));
    }

    @Test
    void outsideTheVillageItStaysOff() {
        // Map 5 is outside the village, so toggle must refuse, print no on line and use no item.
        TileMap.mapId = 5;
        DragonBallTask.getInstance().toggle();
        DragonBallTask.getInstance().update();
        String out = Console.text();
        assertTrue(out.contains("B\u1ea1n ph\u1ea3i \u0111\u1ee9ng \u1edf l\u00e0ng \u0111\u1ec3 g\u1ecdi r\u1ed3ng"));
        assertFalse(out.contains("Auto g\u1ecdi r\u1ed3ng"));
        assertFalse(out.contains("-> useItem"));
    }

    @Test
    void busyOrBlockedScreenTurnsItOff() {
        DragonBallTask task = DragonBallTask.getInstance();
        task.toggle();
        // Each flag holds for one update and is then cleared. The second update shows the task
        // stayed off instead of resuming.
        GameScreen.instance.blocked = true;
        task.update();
        GameScreen.instance.blocked = false;
        task.update();
        assertFalse(Console.text().contains("-> useItem"), "blocked screen left it on");
        task.toggle();
        GameScreen.instance.busy = true;
        task.update();
        GameScreen.instance.busy = false;
        task.update();
        assertFalse(Console.text().contains("-> useItem"), "busy screen left it on");
    }

    /**
     * Adds a ground item of the template at (at, at) with the given owner, where -1 is used for
     * none, and returns it.
     */
    private static ItemMap entry(int templateId, int at, int owner) {
        ItemTemplate t = new ItemTemplate();
        t.id = (short) templateId;
        ItemMap m = new ItemMap();
        m.template = t;
        m.x = at;
        m.y = at;
        m.ownerId = owner;
        GameScreen.items.addElement(m);
        return m;
    }

    @Test
    void findNearestItemKeepsToFreeEntriesOutsideTheLeftOutIds() {
        // Owner 7 is the player's own id, so that entry still counts and, being nearer, wins.
        ItemMap far = entry(20, 100, -1);
        ItemMap near = entry(21, 10, 7);
        assertSame(near, DragonBallTask.findNearestItem());

        GameScreen.items.clear();
        far = entry(20, 100, -1);
        // Templates 342, 343 and 345 are left out and owner 99 is another player, so the entry at
        // 100 wins although it is farthest.
        entry(342, 5, -1);
        entry(343, 3, -1);
        entry(345, 1, -1);
        entry(21, 2, 99);
        assertSame(far, DragonBallTask.findNearestItem());

        GameScreen.items.clear();
        entry(20, 1, 99);
        entry(21, 100, -1);
        assertNull(DragonBallTask.findNearestItem());
    }
}
