/*
 * Runs a background loop that keeps sending combine requests for the item at the head of a shared
 * queue until that item's option 107 value reaches combineCount, then removes it, and ends once
 * the queue is empty. When stopRequested is set, each pass instead sells bag items of template 457
 * while gold is at most 200,000,000, then sends a closing skill and action request. All state is
 * held in static fields: running keeps the loop alive, stopRequested switches it to selling, and
 * warningShown carries a signal from onChatMessage into the sell loop. run swaps in
 * Display2.combineHost.queue for the queue that cinitclone creates, and clears resets every field.
 */
package app.layout;

import app.layout.main.Display2;

public final class CombineThread extends Thread {
    /**
     * Set by onChatMessage when the gold-cap chat line arrives during selling; the sell loop reads
     * it and clears it.
     */
    private static boolean warningShown;
    public static boolean combining;
    public static boolean running;
    /**
     * Target option value: with combineCount 5, a head item whose option 107 is 5 or more is
     * removed from the queue.
     */
    public static int combineCount;
    private static MessageQueue combineQueue;
    public static boolean stopRequested;
    static {
        Static.regClass(94);
        cinitclone();
    }

    public static void cinitclone() {
        warningShown = false;
        running = false;
        combineQueue = new MessageQueue("vItemCombine");
    }

    public static void onChatMessage(String message) {
        // Only reacts while the thread is running in sell mode, matching the lowercased message by
        // its prefix.
        if (running && stopRequested && message.toLowerCase().startsWith("bạn không thể chứa quá 2 tỷ vàng")) {
            warningShown = true;
            GameView.overlay.sendMessage("Dừng bán Thỏi vàng", 0);
        }
    }

    @Override
    public final void run() {
        try {
            combineQueue = Display2.combineHost.queue;
            while (running) {
                // Outside these player states the combine step is skipped, and the loop just
                // sleeps 100 ms and checks again.
                if ((PlayerState.state == 5 || PlayerState.state == 20 || PlayerState.state == 13) && !stopRequested) {
                    if (combineQueue.size() <= 0) {
                        running = false;
                        return;
                    }
                    // The head stays queued across passes and is removed only once its option
                    // value reaches combineCount.
                    Item target = (Item) combineQueue.elementAt(0);
                    // use the bag's current copy of the queued item
                    for (int i = 0; i < Player.current().bag.length; i++) {
                        Item inventoryItem;
                        if ((inventoryItem = Player.current().bag[i]) != null) {
                            // Items are matched by itemId, and if no bag item matches, the queued
                            // object itself is checked.
                            if (target.itemId == inventoryItem.itemId) {
                                target = inventoryItem;
                                break;
                            }
                        }
                    }
                    // value of the option with template id 107, or 0 if absent
                    int i = 0;
                    int optionValue;
                    while (true) {
                        if (i >= target.slots.length) {
                            optionValue = 0;
                            break;
                        }
                        ItemOption slotOption = target.slots[i];
                        if (slotOption.optionTemplate.id == 107) {
                            optionValue = target.slots[i].param;
                            break;
                        }
                        i++;
                    }
                    // Reaching combineCount drops the head and moves on to the next queued item;
                    // the empty queue above then ends the thread.
                    if (optionValue >= combineCount) {
                        combineQueue.removeElementAt(0);
                        GameUi.refresh();
                        GameView.overlay.sendMessage("Xong", 0);
                        continue;
                    }
                    // The request carries the original queued head, not the bag copy, wrapped in a
                    // one-element queue.
                    MessageQueue tempQueue = new MessageQueue("vItemCombine");
                    tempQueue.addElement(combineQueue.elementAt(0));
                    PacketSender.beginRequest();
                    PacketSender.sendCombine(tempQueue);
                    Thread.sleep(300L);
                    PacketSender.beginRequest();
                    PacketSender.sendAction((short) 21, (byte) 0);
                    Thread.sleep(300L);
                }
                if (stopRequested) {
                    // sell gold bars (template id 457) while gold is at most 200,000,000
                    sellLoop:
                    while (Player.current().gold <= 200000000L) {
                        int i = 0;
                        while (true) {
                            int barIndex;
                            if (i < Player.current().bag.length) {
                                Item invItem;
                                if ((invItem = Player.current().bag[i]) == null) {
                                    i++;
                                    continue;
                                }
                                if (invItem.template.id != 457) {
                                    i++;
                                    continue;
                                }
                                // This holds the item's itemId, not its bag slot, and that id is
                                // passed to sendMoveAction.
                                barIndex = invItem.itemId;
                            } else {
                                barIndex = -1;
                            }
                            // With no bars left, both sell mode and combining are turned off.
                            if (barIndex == -1) {
                                GameView.overlay.sendMessage("Hết thỏi vàng rồi!", 0);
                                stopRequested = false;
                                combining = false;
                                break;
                            }
                            // This check runs only once a bar has been found, so the warning stops
                            // selling before the next sale.
                            if (warningShown) {
                                warningShown = false;
                                stopRequested = false;
                                break;
                            }
                            RequestService.getInstance().sendMoveAction((byte) 1, (byte) 1, (short) barIndex);
                            Thread.sleep(300L);
                            continue sellLoop;
                        }
                        // Reached after either break above, which leaves the outer sell loop.
                        break;
                    }
                    // However selling ended, this closing request sequence always runs before the
                    // loop goes back to combining.
                    Thread.sleep(1000L);
                    PacketSender.beginRequest();
                    RequestService.getInstance().sendSkill(21);
                    PacketSender.beginRequest();
                    PacketSender.sendAction((short) 21, (byte) 1);
                    Thread.sleep(500L);
                    GameUi.refresh();
                    stopRequested = false;
                }
                Thread.sleep(100L);
            }
            return;
        } catch (Exception throwable) {
            // Any exception, including an interrupt during a sleep, ends the thread silently and
            // clears running; the other flags stay as they were.
            running = false;
            return;
        }
    }

    /**
     * Setting running to false makes run leave its loop at the next check of the while condition.
     */
    public static void clears() {
        warningShown = false;
        combining = false;
        running = false;
        combineCount = 0;
        combineQueue = null;
        stopRequested = false;
    }
}
