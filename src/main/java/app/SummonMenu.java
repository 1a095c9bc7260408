/*
 * Runs an automatic summon routine from a lazily created singleton. The click handler turns the
 * routine on or off, but only on maps 0, 7 or 14, and picks the item. Each update then uses that
 * item, waits for the menu to open, and performs the first command whose caption contains "gọi".
 * Static helpers measure distance and find the nearest monster the player may attack. clears
 * resets the static flags and drops the singleton, so the next getInstance builds a fresh one.
 */
package app;

import app.main.AppState;

public class SummonMenu {
    private static SummonMenu instance;
    public static boolean canAttack;
    public static boolean summonReady;
    public static long lastAutoSummonTime;
    public static long lastCheckTime;
    private boolean itemUsed;
    private long summonCooldown;
    private long lastOpenTime;
    private boolean autoSummon = false;
    private Item summonTarget;

    public static double distance(int x1, int y1, int x2, int y2) {
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    /**
     * Returns the smaller axis gap, not the larger one: (0,0) to (3,10) gives 3.
     */
    private static int minAxisDistance(int x1, int y1, int x2, int y2) {
        int dX = Math.abs(x1 - x2);
        int dY = Math.abs(y1 - y2);
        return dX > dY ? dY : dX;
    }

    /**
     * Trả về quái gần người chơi nhất mà người chơi được phép đánh
     * (không có chủ hoặc chủ là người chơi), hoặc null.
     */
    public static Monster findNearestTarget() {
        if (GameScreen.monsters.size() > 0) {
            // The starting distance comes from element 0 whatever its owner or template. If
            // element 0 is null, the method returns null even when other monsters exist.
            Monster nearest = (Monster) GameScreen.monsters.elementAt(0);
            if (nearest != null) {

                int distance = minAxisDistance(Player.getMyPlayer().x, Player.getMyPlayer().y, nearest.x, nearest.y);
                for (int i = 0; i < GameScreen.monsters.size(); i++) {
                    Monster current = (Monster) GameScreen.monsters.elementAt(i);
                    if (current != null && (current.template.id < 342 || current.template.id > 345)) {
                        boolean isAttackable = current.ownerId == Player.getMyPlayer().charId
                                || current.ownerId == -1;
                        int currentDistance = minAxisDistance(Player.getMyPlayer().x, Player.getMyPlayer().y,
                                current.x, current.y);
                        // Strict less-than keeps the earlier monster when two are the same
                        // distance away.
                        if (isAttackable && currentDistance < distance) {
                            nearest = current;
                            distance = currentDistance;
                        }
                    }
                }
                // This check only matters when the element-0 seed was never replaced and another
                // player owns it.
                if (nearest.ownerId != Player.getMyPlayer().charId && nearest.ownerId != -1) {
                    return null;
                }
                return nearest;
            }
        }
        return null;
    }

    public SummonMenu() {
        lastOpenTime = 0L;
        // summonCooldown is later overwritten with a timestamp, not kept as a duration.
        summonCooldown = 200L;
    }

    public static SummonMenu getInstance() {
        if (instance == null) {
            instance = new SummonMenu();
        }
        return instance;
    }

    public void onSummonClick() {
        // Chỉ được gọi rồng ở các bản đồ làng (0, 7, 14)
        if (MapConfig.mapId != 0 && MapConfig.mapId != 7 && MapConfig.mapId != 14) {
            // Leaving a village map forces auto mode off and leaves summonTarget unchanged.
            autoSummon = false;
            GameScreen.info.show("Bạn phải đứng ở làng để gọi rồng", 0);
            return;
        }
        autoSummon = !autoSummon;
        GameScreen.info.show("Auto gọi rồng: " + (autoSummon ? "Bật" : "Tắt"), 0);
        // Reselects the item on every toggle, including when turning off, and clears itemUsed so
        // the next update can use it.
        summonTarget = ItemHelper.selectItem((short) 14);
        itemUsed = false;
    }

    public void updateAutoSummon() {
        if (autoSummon) {
            // Being blocked or busy switches auto mode off entirely, so the user must click again
            // to resume.
            if (GameScreen.getStatus().blocked || GameScreen.getStatus().busy) {
                autoSummon = false;
                return;
            }
            // Step one uses the item only when the menu is closed and more than 500 ms have passed
            // since the last use.
            if (!itemUsed
                    && summonTarget != null
                    && !AppState.menu.showing
                    && System.currentTimeMillis() - lastOpenTime > 500L) {
                ItemHelper.selectItem(summonTarget.index);
                itemUsed = true;
                lastOpenTime = System.currentTimeMillis();
                // Stamps the use time so step two waits at least 500 ms for the menu.
                summonCooldown = System.currentTimeMillis();
            }
            // Khi menu đã mở, chọn mục có chữ "gọi"
            if (AppState.menu.showing
                    && itemUsed
                    && System.currentTimeMillis() - summonCooldown >= 500L) {
                // Cleared before the search, so a menu with no matching caption makes a later tick
                // use the item again.
                itemUsed = false;
                for (int i = 0; i < AppState.menu.items.size(); i++) {
                    if (((MenuCommand) AppState.menu.items.elementAt(i)).caption.toLowerCase().contains("gọi")) {
                        AppState.menu.selectedIndex = i;
                        Menu menu = AppState.menu;
                        // Pending input is cleared before the command runs.
                        Input.clear();
                        MenuCommand command;
                        if (menu.selectedIndex >= 0
                                && (command = (MenuCommand) menu.items.elementAt(menu.selectedIndex)) != null) {
                            command.perform();
                        }
                        ItemHelper.afterMenuSelect();
                        return;
                    }
                }
                // With no match the cycle simply repeats on later updates.
                return;
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        canAttack = false;
        summonReady = false;
        lastAutoSummonTime = 0L;
        lastCheckTime = 0L;
        SummonMenu.instance = null;
    }

    static {
        // Runs once when the class loads.
        Static.regClass(82);
        cinitclone();
    }
}
