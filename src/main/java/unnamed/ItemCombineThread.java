/*
 * Runs two client jobs on one background thread, switched by shared static flags. With active off
 * and Player.state at 5, 20 or 13, it sends combine requests for the head of a queue until that
 * item's option-107 value reaches counter. With active on, it uses template-457 items from the bag
 * while gold is at most 200,000,000, then sends a move and an item request and clears active.
 * onMessage raises a flag that stops the use loop, and clears resets every field.
 */
package unnamed;

import main.GameApi;

public final class ItemCombineThread
    extends Thread
{
    /**
     * Set by onMessage and read by run's use loop, which clears it when it stops there.
     */
    private static boolean limitReached;
        
    /**
     * When true, run skips combining and takes the gold-bar branch; run sets it back to false when
     * that branch finishes.
     */
    public static boolean active;
    public static boolean busy;
    public static boolean running;
    /**
     * Target value that option 107 on the queued item must reach before the item counts as done.
     */
    public static int counter;
    
    /**
     * Replaced at the start of run by the session's queue, so the queue built in cinitclone is
     * never used for combining.
     */
    private static ItemQueue queue;
    
    static {
        Static.regClass(94);
        cinitclone();
    }
    
    public static void cinitclone() {
        limitReached = false;
        running = false;
        queue = new ItemQueue("vItemCombine");
    }
    
    /**
     * Ignored unless both running and active are set; the match lowercases the message and then
     * compares its prefix.
     */
    public static void onMessage(final String message)
    {
        if (running && active)
            if (message.toLowerCase().startsWith("bạn không thể chứa quá 2 tỷ vàng")) {
                limitReached = true;
                
                InfoDisplay.instance.addInfo("Dừng bán Thỏi vàng", 0);
            }
    }
    
    @Override
    public final void run()
    {
        // Any exception, interruption included, silently ends the thread and clears running.
        try {
            queue = GameApi.session.itemQueue;
            
            while (running) {
                // Each pass of the outer loop does at most one combine round, then sleeps 100 ms
                // before checking the state again.
                if ((Player.state == 5 || Player.state == 20 || Player.state == 13) && !active) {
                    if (queue.size() <= 0) {
                        running = false;
                        return;
                    }
                    
                    Item item = (Item)queue.elementAt(0);
                    Item itemBag = item;
                    
                    // use the bag's copy of the queued item, matched by slot
                    for (int j = 0; j < Inventory.getBag().slots.length; ++j) {
                        Item temp;
                        if ((temp = Inventory.getBag().slots[j]) != null && item.slot == temp.slot) {
                            itemBag = temp;
                            break;
                        }
                    }
                    
                    // Stays 0 if the item has no option 107. For example, with counter 5, a value
                    // of 3 sends another combine and a value of 5 removes the item.
                    int itemAmt = 0;
                    int k = 0;
                    
                    while (k < itemBag.options.length) {
                        ItemOption option = itemBag.options[k];
                        if (option.template.id == 107) {
                            itemAmt = option.value;
                            break;
                        }
                        
                        ++k;
                    }
                    
                    // Done once the quantity reaches the target in counter; a counter of 0 ends at
                    // once. Only the head is removed, and the next queued item follows.
                    if (itemAmt >= ItemCombineThread.counter) {
                        queue.removeElementAt(0);
                        Screen.reset();
                        
                        InfoDisplay.instance.addInfo("Xong", 0);
                        continue;
                    }

                    // Wraps only the head item in a fresh one-element queue, so sendCombine never
                    // sees the rest of the queue.
                    final ItemQueue itemQueue = new ItemQueue("vItemCombine");
                    itemQueue.addElement(queue.elementAt(0));
                    
                    Session.prepare();
                    Session.sendCombine(itemQueue);
                    Thread.sleep(300);
                    
                    Session.prepare();
                    Session.sendItem((short) 21, (byte) 0);
                    Thread.sleep(300);
                }
                
                if (active) {
                    // Gold is read again on every pass. For example, 150,000,000 uses another bar,
                    // while 200,000,001 ends the loop.
                    while (Inventory.getBag().gold <= 200000000L) {
                        int slot = -1;

                        // 457: gold bar
                        for (int i = 0; i < Inventory.getBag().slots.length; ++i) {
                            final Item item;
                            
                            if ((item = Inventory.getBag().slots[i]) == null || item.template.id != 457)
                                continue;
                            
                            slot = item.slot;
                            
                            break;
                        }
                        
                        if (slot == -1) {
                            InfoDisplay.instance.addInfo("Hết thỏi vàng rồi!", 0);
                            
                            ItemCombineThread.active = false;
                            ItemCombineThread.busy = false;
                            
                            break;
                        }
                        
                        // This check runs only after a bar is found, so when the bag has none, the
                        // flag stays set.
                        if (limitReached) {
                            limitReached = false;
                            ItemCombineThread.active = false;
                            break;
                        }
                        
                        BagService.getInstance().sendUse((byte) 1, (byte) 1, (short) slot);
                        
                        Thread.sleep(300);
                    }
                    
                    // Whichever way the use loop ended, this move-and-send sequence still runs.
                    Thread.sleep(1000);
                    
                    Session.prepare();
                    BagService.getInstance().sendMove(21);
                    Session.prepare();
                    Session.sendItem((short) 21, (byte) 1);
                    Thread.sleep(500);
                    
                    Screen.reset();
                    
                    active = false;
                }
                
                Thread.sleep(100);
            }
        }
        catch (Exception exception) {
            running = false;
        }
    }
    
    /**
     * Setting running to false makes run's loop exit at its next check; the fields are static, so
     * the reset applies to every thread.
     */
    public static void clears() {
        limitReached = false;
        
        busy = false;
        running = false;
        
        counter = 0;
        queue = null;
        
        active = false;
    }
}
