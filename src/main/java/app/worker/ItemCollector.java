/*
 * Runs a background loop that collects items from in-game storage, steered by static flags shared
 * with the message and navigator hooks. onMessage sets chestReady or stopRequested from incoming
 * text, and pollNavigator sets stopRequested from a pending navigator command. While chestReady is
 * false on map 0x2D, run does a one-time menu setup, then requests and walks. Once chestReady is
 * true, it reopens the menu and takes items slot by slot until a stop is requested.
 */
package app.worker;

import app.worker.main.Navigator;

public final class ItemCollector extends Thread
{
    public static boolean running;
    
    private static boolean chestReady;
    
    static {
        // The static initializer calls cinitclone, so needsSetup starts as true and the first
        // walking pass performs the menu setup.
        Static.regClass(43);
        cinitclone();
    }
    
    private static boolean stopRequested;
    
    private static boolean needsSetup;
    
    public static void cinitclone() {
        needsSetup = true;
    }
    
    /**
     * Acts only on command 0x35, then resets the command to 0 so a single command triggers one
     * stop request.
     */
    public static void pollNavigator() {
        if (Navigator.pendingCommand == 0x35) {
            stopRequested = true;
            Notifier.instance.show("D\u1eebng nh\u1eadn \u0111\u1ed3", 0);
            Navigator.pendingCommand = 0;
        }
    }
    
    /**
     * Matching runs on the lowercased text and only while running is true; the first match lets
     * run enter the take branch, and the second ends the take loop.
     */
    public static void onMessage(final String s) {
        if (running && s.toLowerCase().contains("r\u01b0\u01a1ng ph\u1ee5")) {
            chestReady = true;
            Notifier.instance.show("\u0110ang nh\u1eadn \u0111\u1ed3", 0);
        }
        if (running && s.toLowerCase().contains("h\u00e0nh trang")) {
            stopRequested = true;
        }
    }
    
    @Override
    public final void run() {
        try {
            while (running) {
                // The menu setup inside runs once per cycle, because needsSetup returns to true
                // only after a full take pass.
                if (GameState.mapId == 0x2D && !chestReady) {
                    // one-time preparation before walking to the chest
                    if (needsSetup) {
                        MenuAction.clear();
                        Session.getInstance().open(19);
                        MenuAction.clear();
                        MenuAction.choose((short)19, (byte)0);
                        Thread.sleep(1000L);
                        MenuAction.clear();
                        MenuAction.choose((short)19, (byte)0);
                        Thread.sleep(1000L);
                        needsSetup = false;
                        ItemPanel.refresh();
                    }
                    Session.getInstance().request((byte)2, (byte)7);
                    Thread.sleep(500L);
                    Walker.getInstance().walk(0);
                    Walker.getInstance().walk(0);
                    Thread.sleep((int) Walker.getInstance().delay);
                }
                if (chestReady) {
                    Walker.getInstance().walk(1);
                    Walker.getInstance().walk(1);
                    Thread.sleep(3000L);
                    MenuAction.clear();
                    Session.getInstance().open(19);
                    MenuAction.clear();
                    MenuAction.choose((short)19, (byte)0);
                    Thread.sleep(1000L);
                    MenuAction.clear();
                    MenuAction.choose((short)19, (byte)3);
                    Thread.sleep(1000L);
                    ItemPanel.refresh();
                    // With fewer than 90 slots, chestReady stays true and this whole branch
                    // repeats on the next pass.
                    if (Storage.getInstance().slots[0].length >= 90) {
                        // take items from the last slot down to the first until told to stop
                        for (int i = Storage.getInstance().slots[0].length - 1; i >= 0; --i) {
                            Session.getInstance().takeItem((byte)2, i);
                            Thread.sleep(300L);
                            if (stopRequested) {
                                running = false;
                                stopRequested = false;
                                break;
                            }
                        }
                        Thread.sleep(100L);
                        chestReady = false;
                        needsSetup = true;
                        ItemPanel.refresh();
                    }
                }
                Thread.sleep(100L);
            }
        }
        catch (Exception ex) {
            running = false;
        }
    }
    
    /**
     * Unlike cinitclone, this leaves needsSetup false, so a restarted loop skips the setup until a
     * take pass completes.
     */
    public static void clears() {
        running = false;
        chestReady = false;
        stopRequested = false;
        needsSetup = false;
    }
}
