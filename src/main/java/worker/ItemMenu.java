/*
 * Shows a menu whose entries depend on the current map and turns the chosen action code into work.
 * buildItems lists codes 1, 2 or 5 plus 4, and onAction runs the matching branch. Code 2 opens a
 * second menu whose entries carry their number back as userData for code 3.
 */
package worker;

import app.worker.DragonBallTask;
import app.worker.ItemCombineWorker;
import app.worker.TokenSelector;
import worker.main.Navigator;

public final class ItemMenu implements MenuCallback {

    public static void cinitclone() {
    }

    /**
     * Created lazily by getInstance and dropped by clears.
     */
    private static ItemMenu instance;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public final void setList(Widget widget) {
    }

    public final void setSelected(boolean selected) {
    }

    public final void setEnabled(boolean enabled) {
    }

    public final void setActive(boolean active) {
    }

    public static ItemMenu getInstance() {
        if (instance == null) {
            instance = new ItemMenu();
        }
        return instance;
    }

    public final void buildItems() {
        ItemList items = new ItemList("");
        // Maps 5, 20 and 13 offer codes 1 and 2. Every other map offers code 5 instead.
        if (GameState.mapId == 5 || GameState.mapId == 20 || GameState.mapId == 13) {
            items.addElement(new MenuItem("\u00c9p sao\ntrang b\u1ecb", this, 1, null));
            items.addElement(new MenuItem("Pha l\u00ea h\u00f3a trang b\u1ecb", this, 2, null));
        } else {
            items.addElement(new MenuItem("Nh\u1eadp\nNg\u1ecdc R\u1ed3ng", this, 5, null));
        }
        
        items.addElement(new MenuItem("Th\u01b0\u1eddng", getInstance(), 4, null));
        Navigator.instance.show(items);
    }

    public final void onAction(int action, Object userData) {
        switch (action) {

            case 1:
               new TokenSelector().start();
               break;
           case 2: 
               
               ItemList items = new ItemList("");
               // Each entry boxes its index as userData. Choosing "3 sao" therefore reaches case 3
               // with userData 3.
               for (int i = 1; i <= 8; i++) {
                    items.addElement(new MenuItem(i + " sao", this, 3, Integer.valueOf(i)));
                }
               Navigator.instance.show(items);
               break;
            case 3: 
                // The worker's static flag and stage are set before start so the new worker reads
                // them.
                ItemCombineWorker.running = true;
                ItemCombineWorker.stage = (Integer) userData;
                new ItemCombineWorker().start();
                break;
            case 4: 
                // Dispatcher is initialised before each dispatch of the navigator's current target
                // value.
                Dispatcher.init();
                Dispatcher.dispatch(Navigator.target.value);
                break;
            case 5:
                DragonBallTask.getInstance().toggle();
                break;
        }
    }

    /**
     * The next getInstance call builds a fresh menu.
     */
    public static void clears() {
        instance = null;
    }
}
