package app;

import app.main.Display2;

/**
 * Lớp AutoSummonDragon để tự động gọi rồng
 */
public class AutoSummonDragon {
    
    public static boolean isCalling;
    public static boolean isWaiting;
    public static long delayMillis;
    public static long totalCalls;
    
    private static AutoSummonDragon instance;

    // Trạng thái của bot
    private boolean isLocked;         // Đã mở menu, đang chờ chọn lựa chọn gọi rồng
    private long startMillis;         // Thời điểm mở menu
    private long lastCheckMillis;     // Thời điểm mở menu lần cuối, dùng để giãn cách
    private boolean isRunning = false; // Đánh dấu bot có đang chạy không
    
    private Npc npc;

    static {
        Static.regClass(82);
        cinitclone();
    }

    public AutoSummonDragon() {
        this.lastCheckMillis = 0L;
        this.startMillis = 200L;
    }

    /**
     * Lấy thể hiện của lớp (Singleton)
     * @return Thể hiện của AutoSummonDragon
     */
    public static AutoSummonDragon getInstance() {
        if (instance == null) {
            instance = new AutoSummonDragon();
        }
        return instance;
    }

    /**
     * Bật/tắt tự động gọi rồng
     * Chỉ dùng được khi đang đứng ở làng
     */
    public void callDragon() {
        // Kiểm tra có đang ở làng không
        if (GameMap.mapId != 0 && GameMap.mapId != 7 && GameMap.mapId != 14) {
            // Only map ids 0, 7 and 14 pass, and leaving them always turns the bot off.
            isRunning = false;
            GameScreen.notice.show("Bạn phải đứng ở làng để gọi rồng", 0);
            return;
        }
        
        isRunning = !isRunning;
        GameScreen.notice.show("Auto gọi rồng: " + (isRunning ? "Bật" : "Tắt"), 0);
        // npc may be null; then autoCall never opens a menu.
        npc = NpcService.findNpc((short)14);
        isLocked = false;
    }

    /**
     * Hàm tự động gọi rồng
     */
    public void autoCall() {
        if (!isRunning) return;

        // A busy or blocked status switches the bot off rather than pausing it.
        if (GameScreen.status().isBusy || GameScreen.status().isBlocked) {
            isRunning = false;
            return;
        }

        // The menu opens at most once per 500 ms, only when no menu is showing and no open is
        // pending.
        if (!isLocked && npc != null && !Display2.menu.isShowing && 
                System.currentTimeMillis() - lastCheckMillis > 500L) {
            NpcService.openMenu(npc.id);
            isLocked = true;
            lastCheckMillis = System.currentTimeMillis();
            startMillis = System.currentTimeMillis();
        }

        if (Display2.menu.isShowing && isLocked && 
                System.currentTimeMillis() - startMillis >= 500L) {
            // isLocked is cleared before the search, so a menu with no matching option lets the
            // next open go ahead after 500 ms.
            isLocked = false;
            
            // Tìm lựa chọn gọi rồng trong menu
            for (int i = 0; i < Display2.menu.options.size(); i++) {
                // The first option whose lowercased name contains "gọi" is chosen.
                if (!((MenuItem) Display2.menu.options.elementAt(i)).name.toLowerCase().contains("gọi")) continue;
                
                Display2.menu.selected = i;
                // The menu reference is kept before Popup.dismiss(); the click below goes through
                // it.
                Menu menu = Display2.menu;
                Popup.dismiss();
                
                MenuItem item;
                if (menu.selected >= 0
                        && (item = (MenuItem) menu.options.elementAt(menu.selected)) != null) {
                    item.click();
                }
                // sendCall runs even when the selected item was null and nothing was clicked.
                NpcService.sendCall();
                return;
            }
        }
    }


    /**
     * Tìm Entity gần người chơi nhất trong roster
     * 
     * @return Đối tượng Entity hoặc null nếu không tìm thấy
     */
    public static Entity findTarget() {
        
        Entity entity = null;
        if(GameScreen.roster.size() > 0 && (entity = (Entity) GameScreen.roster.elementAt(0)) != null) {
            int x = Player.main().x;
            int y = Player.main().y;
            // The first roster entry is the starting best, so it is the fallback result.
            int distance = minDelta(x, y, entity.x, entity.y);
            
            for(int i = 0; i < GameScreen.roster.size(); i++) {
                Entity e = (Entity) GameScreen.roster.elementAt(i);
                if(e != null && (e.template.id < 342 || e.template.id > 345)) {
                    boolean owned = e.id == Player.main().charId || e.id == -1;
                    int d = minDelta(Player.main().x, Player.main().y, e.x, e.y);
                    if(owned && d < distance) {
                        entity = e;
                        distance = d;
                    }
                }
            }
            
            // The pick is returned only when its id is the player's charId or -1; otherwise null.
            if(entity.id == Player.main().charId || entity.id == -1) {
                return entity;
            }
        }

        return null;
    }
    
    /**
     * Hàm tính khoảng cách giữa 2 điểm
     * 
     * @param x1 Tọa độ x của điểm 1
     * @param y1 Tọa độ y của điểm 1
     * @param x2 Tọa độ x của điểm 2
     * @param y2 Tọa độ y của điểm 2
     * @return Khoảng cách giữa 2 điểm
     */
    public static double distance(int x1, int y1, int x2, int y2) {
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }
    
    /**
     * Hàm tính delta nhỏ nhất giữa 2 tọa độ
     * 
     * @param x1 Tọa độ x của điểm 1
     * @param y1 Tọa độ y của điểm 1
     * @param x2 Tọa độ x của điểm 2
     * @param y2 Tọa độ y của điểm 2
     * @return Delta nhỏ nhất
     */
    private static int minDelta(int x1, int y1, int x2, int y2) {
        int a = Math.abs(x1 - x2);
        int b = Math.abs(y1 - y2);
        // This is the smaller axis difference, not a distance: (0,0) to (3,10) gives 3.
        return a > b ? b : a;
    }

    public static void cinitclone() {
    }

    /**
     * Đặt lại các trạng thái tĩnh và thể hiện của lớp
     */
    public static void clears() {
        isCalling = false;
        isWaiting = false;
        delayMillis = 0L;
        totalCalls = 0L;
        // The next getInstance() builds a fresh object with isRunning false.
        instance = null;
    }
}
