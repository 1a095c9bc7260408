/*
 * Builds a menu whose entries depend on GameState.status, and runs the chosen entry by its action
 * id in performAction. getInstance creates the single instance on first use, and clears drops it
 * so that the next call builds a new one. Action 2 opens a submenu of levels 1 to 8, and each
 * level item carries action 3. Action 3 hands the level to ItemCombineWorker through static fields
 * before the worker starts.
 */
package app.menu;

import app.menu.main.AppState;
import app.worker.DragonBallTask;
import app.worker.ItemCombineWorker;
import app.worker.TokenSelector;

/**
 * the equip menu
 */

public final class EquipMenu implements MenuActionListener {

    public static EquipMenu getInstance() {
        if(inst == null) {
            inst = new EquipMenu();
        }
        return inst;
    }

    private static EquipMenu inst;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public void buildMenu() {
        MenuList menu = new MenuList("");
        // outside of statuses 5, 20 and 13 only the dragon ball entry is offered
        if(GameState.status != 5
                && GameState.status != 20
                && GameState.status != 13) {
            
            menu.addElement(new MenuItem("Nhập\nNgọc Rồng", this, 5, null));
        }
        else {
            menu.addElement(new MenuItem("Ép sao\ntrang bị", this, 1, null));
            menu.addElement(new MenuItem("Pha lê hóa trang bị", this, 2, null));
        }
        // This entry is added in both branches, so the menu always ends with action 4.
        // getInstance() is this object unless clears has run since it was made.
        menu.addElement(new MenuItem("Thường", getInstance(),
                4, null));
        AppState.showMenu(menu);
    }

    public void onFocus(boolean b) {
    }

    public void onEvent(Event e) {
    }

    public void onToggle(boolean selected) {
    }

    public void onActivate(boolean active) {
    }

    public void performAction(int actionId, Object action) {
        switch(actionId) {
            case 1:
                new TokenSelector().start();
                break;
            case 2:
                MenuList tradeCount = new MenuList("");
                for(int i = 1; i <= 8; i++) {
                    // The label and the payload both come from i, so the fourth item carries
                    // Integer 4.
                    tradeCount.addElement(new MenuItem(i + " sao", this, 3, Integer.valueOf(i)));
                }
                AppState.showMenu(tradeCount);
                break;
            case 3:
                // Both static fields are set before start, so the worker reads them when it
                // begins. The action must be the Integer from case 2, or the cast or unboxing
                // fails.
                ItemCombineWorker.running = true;
                ItemCombineWorker.stage = (Integer) action;
                new ItemCombineWorker().start();

                break;
            case 4:
                // The selection is cleared before the item list is replaced with
                // AppState.playerItems.
                Inventory.clearSelection();
                Inventory.setItems(AppState.playerItems);
                break;
            case 5:
                
                DragonBallTask.getInstance().toggle();     
                break;
        }

    }

    public static void cinitclone() {
    }

    /**
     * After this, the next getInstance call builds a new instance.
     */
    public static void clears() {
        inst = null;
    }
}
