/*
 * Builds a popup menu whose entries depend on NewMenu.state, and dispatches each chosen entry back
 * to performAction by its action code. A single lazily created instance acts as the listener.
 * Action 2 opens a second list of eight counts that leads into action 3, and clears drops the
 * instance.
 */
package unnamed;

import app.worker.DragonBallTask;
import main.GameScreen;

public final class EquipMenu implements MenuListener {

    private static EquipMenu instance;

    // class registration hook
    static {
        Static.regClass(47);
        cinitclone();
    }

    public static EquipMenu getInstance() {
        if (instance == null) {
            instance = new EquipMenu();
        }
        return instance;
    }

    public final void buildItems() {
        MenuList items = new MenuList("");
        // States 5, 20 and 13 show the two equipment entries; any other state shows only the
        // action 5 entry.
        if (NewMenu.state != 5
                && NewMenu.state != 20
                && NewMenu.state != 13) {
            items.addElement(new MenuItem("Nhập\nNgọc Rồng", this, 5, null));
        } else {
            items.addElement(new MenuItem("Ép sao\ntrang bị", this, 1, null));
            items.addElement(new MenuItem("Pha lê hóa trang bị", this, 2, null));
        }
        // Always added last, whichever branch ran above.
        items.addElement(new MenuItem("Thường", EquipMenu.getInstance(), 4, null));
        GameScreen.showMenu(items);
    }

    public final void performAction(int action, Object data) {
        switch (action) {
            case 1:
                new AutoWorker().start();
                break;
            case 2:
                MenuList items = new MenuList("");
                // Each entry carries its count as data, so picking "3 sao" sends action 3 with
                // Integer 3.
                for (int i = 1; i <= 8; ++i) {
                    items.addElement(new MenuItem(i + " sao", this, 3, Integer.valueOf(i)));
                }
                GameScreen.showMenu(items);
                break;
            case 3:
                // Both static fields are set before the thread starts, so the thread reads the
                // chosen count; data that is not an Integer throws ClassCastException here.
                ItemCombineThread.running = true;
                ItemCombineThread.counter = (Integer) data;
                new ItemCombineThread().start();
                break;
            case 4:
                // The current menu is closed before the context menu is reopened.
                MenuManager.close();
                MenuManager.open(GameScreen.menuContext);
                break;
            case 5:
                DragonBallTask.getInstance().toggle();
                break;
            default:
                break;
        }
    }

    public final void onEvent(ScreenEvent event) {
    }

    @Override
    public void setFlagA(boolean s) {
    }

    @Override
    public void setFlagB(boolean s) {
    }

    @Override
    public void onFlagChanged(boolean s) {
    }

    public static void cinitclone() {
    }

    /**
     * The next getInstance call then builds a new instance.
     */
    public static void clears() {
        instance = null;
    }
}
