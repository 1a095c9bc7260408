package unnamed;

import main.GameApi;

/**
 * Thread tự động nhận vật phẩm
 * Xử lý nhận rương phụ và hành trang, tự động transfer items
 */
public final class ItemPickupThread
extends Thread {
   public static boolean running;
   private static boolean receivedSideBag;
   private static boolean receivedBackpack;
   private static boolean ready;

   static {
      Static.regClass(43);
      cinitclone();
   }

   /**
    * Khởi tạo trạng thái ban đầu
    */
   public static void cinitclone() {
      ready = true;
   }

   /**
    * Xử lý pickup state change
    */
   public static void handlePickup() {
      if (GameApi.pickupState == 53) {
         receivedBackpack = true;
         ChatWindow.panel.send(
            "Dừng nhận đồ", 0);
         GameApi.pickupState = 0;
      }

   }

   /**
    * Kiểm tra message để phát hiện nhận được rương phụ hoặc hành trang
    */
   public static void checkMessage(String text) {
      if (running
         && text.toLowerCase().contains(
            "rương phụ")) {
         receivedSideBag = true;
         ChatWindow.panel.send(
            "Đang nhận đồ", 0);
      }

      if (running
         && text.toLowerCase().contains(
            "hành trang")) {
         receivedBackpack = true;
      }

   }

   /**
    * Main loop - tự động mở rương và transfer items
    */
   @Override
   public final void run() {
      // Any exception, including an interrupt during a sleep, ends the thread silently and leaves
      // running unchanged.
      try {
         while(running) {
            if (Player.state == 45
               && !receivedSideBag) {
               // The open sequence runs once per cycle; ready is restored only after a full
               // transfer, or by cinitclone.
               if (ready) {
                  Window.send();
                  Bag.getView().selectTab(19);
                  Window.send((short)19, (byte)0);
                  Thread.sleep(1000L);
                  Window.send();
                  Window.send((short)19, (byte)0);
                  Thread.sleep(1000L);
                  ready = false;
                  Hero.getItems();
               }

               Bag.getView()
                  .selectSlot((byte)2, (byte)7);
               Thread.sleep(500L);
               Inventory.getView().pickUp(0);
               Inventory.getView().pickUp(0);
               // The pause comes from count; a negative value makes sleep throw, which ends the
               // loop.
               Thread.sleep((int) Inventory.getView()
                  .count);
            }

            if (receivedSideBag) {
               Inventory.getView().pickUp(1);
               Inventory.getView().pickUp(1);
               Thread.sleep(3000L);
               Window.send();
               Bag.getView().selectTab(19);
               Window
                  .send((short)19, (byte)0);
               Thread.sleep(1000L);
               Window.send();
               Window
                  .send((short)19, (byte)3);
               Thread.sleep(1000L);
               Hero.getItems();
               // With fewer than 90 entries nothing is moved and receivedSideBag stays set, so the
               // open requests repeat every pass.
               if (Slots.getInstance().items[0].length >= 90) {
                  for(int itemIndex = Slots.getInstance().items[0].length - 1; itemIndex >= 0; --itemIndex) {
                     Bag.getView()
                        .pickUp((byte)2, itemIndex);
                     Thread.sleep(300L);
                     // A backpack signal from checkMessage or handlePickup stops the whole thread,
                     // not just this transfer, and consumes the flag.
                     if (receivedBackpack) {
                        running = false;
                        receivedBackpack = false;
                        break;
                     }
                  }

                  Thread.sleep(100L);
                  receivedSideBag = false;
                  ready = true;
                  Hero.getItems();
               }
            }

            Thread.sleep(100L);
         }
      } catch (Exception e) {
         running = false;
      }

   }

   /**
    * Reset tất cả flags và state
    */
   public static void clears() {
      running = false;
      receivedSideBag = false;
      receivedBackpack = false;
      // After clears the open sequence stays skipped until ready is set again.
      ready = false;
   }
}
