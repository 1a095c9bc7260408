// Stand-in for the game client's own loop: a short example that runs the add-on the way the client would.
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import app.worker.Boss;
import app.worker.BossTracker;
import app.worker.Command;
import app.worker.DragonBallTask;
import app.worker.Item;
import app.worker.ItemTemplate;
import app.worker.Player;
import app.worker.main.Navigator;
import worker.ItemMenu;
import worker.MenuItem;

public class Example {

    public static void main(String[] args) throws Exception {
        // what the add-on prints goes to the console and is kept, so the client can see its requests
        final PrintStream console = System.out;
        final ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            public void write(int b) {
                console.write(b);
                seen.write(b);
            }
        }, true, "UTF-8"));

        // 1. the player stands on village map 0 with a dragon ball (template 14) in the bag
        ItemTemplate ballTemplate = new ItemTemplate();
        ballTemplate.id = 14;
        Item ball = new Item();
        ball.template = ballTemplate;
        ball.index = 3;
        Player.current().items = new Item[] {ball};
        ItemMenu.getInstance().buildItems();
        MenuItem dragonEntry = null;
        for (Object entry : worker.main.Navigator.instance.items) {
            MenuItem item = (MenuItem) entry;
            System.out.println("Menu: " + item.caption.replace('\n', ' '));
            if (item.action == 5) {
                dragonEntry = item;
            }
        }
        System.out.println("Picked: " + dragonEntry.caption.replace('\n', ' '));
        dragonEntry.perform();

        // 2. frames: once the ball is used, the server's menu comes back and the add-on picks from it
        final boolean[] performed = {false};
        Command.Listener server = new Command.Listener() {
            public void perform(int action, Object data) {
                System.out.println("Performed: " + data);
                performed[0] = true;
            }
        };
        boolean menuSent = false;
        for (int frame = 0; frame < 100 && !performed[0]; frame++) {
            DragonBallTask.getInstance().update();
            if (!menuSent && seen.toString("UTF-8").contains("-> useItem")) {
                Navigator.menu.menuItems.addElement(new Command("G\u1ecdi r\u1ed3ng th\u1ea7n", server, 0, "G\u1ecdi r\u1ed3ng th\u1ea7n"));
                Navigator.menu.menuItems.addElement(new Command("T\u1eeb ch\u1ed1i", server, 1, "T\u1eeb ch\u1ed1i"));
                Navigator.menu.isShowing = true;
                menuSent = true;
                System.out.println("Server menu: G\u1ecdi r\u1ed3ng th\u1ea7n | T\u1eeb ch\u1ed1i");
            }
            Thread.sleep(100);
        }

        // 3. a boss announcement from the server
        BossTracker.handleMessage("Boss Cooler v\u1eeba xu\u1ea5t hi\u1ec7n t\u1ea1i \u0110\u1ea3o Kame");
        Thread.sleep(1000);
        for (Object entry : BossTracker.bosses) {
            Boss boss = (Boss) entry;
            System.out.println("Boss " + boss.name + " at " + boss.map + ", "
                    + BossTracker.formatDuration(System.currentTimeMillis() - boss.time) + " ago");
        }
    }
}
