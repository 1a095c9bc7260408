/*
 * Runs a background loop that either upgrades queued items or sells items, depending on the static
 * enabled flag. While enabled is false and the map id is 5, 20 or 13, it reads option 107 of the
 * first queued item from the live inventory and sends combine requests until that value reaches
 * stage, then drops the item from the queue. While enabled is true it sells template-457 items one
 * per pass, then sends a closing action and clears enabled. onChat can raise limitReached to stop
 * selling, and clears resets all the shared flags.
 */
package app.worker;

import app.worker.main.Navigator;

public final class ItemCombineWorker
        extends Thread {
    /**
     * Raised by onChat and consumed by the selling loop, which clears it and stops selling before
     * the next sale.
     */
    private static boolean limitReached;
    public static boolean combining;
    public static boolean running;
    /**
     * Target value for option 107. With the default 0, every queued item counts as done and is
     * dropped without a combine.
     */
    public static int stage;
    private static NamedVector queue;
    public static boolean enabled;

    static {
        Static.regClass(94);
        ItemCombineWorker.cinitclone();
    }

    public static void cinitclone() {
        limitReached = false;
        running = false;
        queue = new NamedVector("vItemCombine");
    }

    /**
     * Reacts only while both running and enabled are true, which is during selling. The text is
     * lowercased before the prefix test, so its case does not matter.
     */
    public static void onChat(String s) {
        if (ItemCombineWorker.running && ItemCombineWorker.enabled && s.toLowerCase().startsWith("b\u1ea1n kh\u00f4ng th\u1ec3 ch\u1ee9a qu\u00e1 2 t\u1ef7 v\u00e0ng")) {
            ItemCombineWorker.limitReached = true;
            MessageBox.instance.show("D\u1eebng b\u00e1n Th\u1ecfi v\u00e0ng",
                    0);
        }
    }

    @Override
    public final void run() {
        try {
            // This assigns a reference, so items removed below also disappear from the configured
            // queue.
            ItemCombineWorker.queue = Navigator.config.combineQueue;
            while (ItemCombineWorker.running) {
                if ((World.mapId
                        == 5
                        || World.mapId
                        == 20
                        || World.mapId
                        == 13)
                        && !ItemCombineWorker.enabled) {
                    if (ItemCombineWorker.queue.size()
                            <= 0) {
                        // An empty queue ends the thread as well as clearing the flag, so
                        // combining again needs a new thread.
                        ItemCombineWorker.running = false;
                        return;
                    }
                    Item head = (Item) ItemCombineWorker.queue.elementAt(0);
                    // find the queued item in the inventory by its slot
                    for (int i = 0; i
                            < Player.current().items.length; i++) {
                        Item candidate;
                        if ((candidate = Player.current().items[i])
                                != null) {
                            // Matching by slot index picks up the current copy with fresh options.
                            // If no slot matches, the queued copy is read instead.
                            if (head.slotIndex == candidate.slotIndex) {
                                head = candidate;
                                break;
                            }
                        }
                    }
                    // value of option 107 on the item, 0 when it has none
                    int i = 0;
                    int level;
                    while (true) {
                        if (i >= head.options.length) {
                            level = 0;
                            break;
                        }
                        ItemOption option = head.options[i];
                        if (option.template.id
                                == 107) {
                            level = option.param;
                            break;
                        }
                        i++;
                    }
                    // The target is reached once option 107 reaches stage. For example, level 7
                    // with stage 7 finishes. The head is dropped and the next queued item follows;
                    // an empty queue clears running.
                    if (level >= ItemCombineWorker.stage) {
                        ItemCombineWorker.queue.removeElementAt(0);
                        Hud.refresh();
                        MessageBox.instance.show("Xong",
                                0);
                        continue;
                    }
                    // The request carries only the queued entry. The next pass rereads the item,
                    // so level 5 with stage 7 keeps sending requests until the option reads 7.
                    NamedVector combined = new NamedVector("vItemCombine");
                    combined.addElement(ItemCombineWorker.queue.elementAt(0));
                    Service.prepare();
                    Service.combineItems(combined);
                    Thread.sleep(300L);
                    Service.prepare();
                    Service.sendAction((short) 21,
                            (byte) 0);
                    Thread.sleep(300L);
                }
                if (ItemCombineWorker.enabled) {
                    // sell gold bars (template 457) while gold stays within 200,000,000
                    outer: while (Player.current().gold
                            <= 200000000L) {
                        int i = 0;
                        while (true) {
                            int slot;
                            if (i < Player.current().items.length) {
                                Item item;
                                if ((item = Player.current().items[i])
                                        == null) {
                                    i++;
                                    continue;
                                }
                                if (item.template.id
                                        != 457) {
                                    i++;
                                    continue;
                                }
                                slot = item.slotIndex;
                            } else {
                                slot = -1;
                            }
                            // With no bar left, this break and the one after the inner loop both
                            // leave the selling loop.
                            if (slot == -1) {
                                MessageBox.instance.show("H\u1ebft th\u1ecfi v\u00e0ng r\u1ed3i!",
                                        0);
                                ItemCombineWorker.enabled = false;
                                ItemCombineWorker.combining = false;
                                break;
                            }
                            // This check runs only once a bar is found, so a pending flag survives
                            // a pass with no bars.
                            if (ItemCombineWorker.limitReached) {
                                ItemCombineWorker.limitReached = false;
                                ItemCombineWorker.enabled = false;
                                break;
                            }
                            Shop.get()
                                    .sellItem((byte) 1,
                                    (byte) 1, (short) slot);
                            Thread.sleep(300L);
                            continue outer;
                        }
                        break;
                    }
                    // These closing steps run however selling ended: the gold bound, no bars, or
                    // the chat limit.
                    Thread.sleep(1000L);
                    Service.prepare();
                    Shop.get()
                            .selectOption(21);
                    Service.sendAction((short) 21,
                            (byte) 1);
                    Thread.sleep(500L);
                    Hud.refresh();
                    ItemCombineWorker.enabled = false;
                }
                Thread.sleep(100L);
            }
            return;
        } catch (Exception ex) {
            // Any failure, including an interrupted sleep, only stops the loop.
            ItemCombineWorker.running = false;
        }
    }

    /**
     * Unlike cinitclone, this sets queue to null and also resets stage and enabled. A later run
     * reloads queue from the configuration.
     */
    public static void clears() {
        ItemCombineWorker.limitReached = false;
        ItemCombineWorker.combining = false;
        ItemCombineWorker.running = false;
        ItemCombineWorker.stage = 0;
        ItemCombineWorker.queue = null;
        ItemCombineWorker.enabled = false;
    }
}
