package b;

import java.util.Random;
import java.util.Vector;

public final class BossTimer {
   public static boolean running = false;
   public static int maxDelay = 0;
   private static Random random;
   public static boolean bossFound = false;
   public static Vector pending;
   private static long lastTick = 0L;
   public static int threshold;
   public static boolean alarmOn = false;
   public static String lastText;

   public static void monitor() {
      try {
         while(running) {
            boolean found = false;
            int i = 0;

            while(true) {
               if(i < GameScreen.characters.size()) {
                  Actor entry = (Actor)GameScreen.characters.elementAt(i);
                  if(!BossEntry.isOther(entry) || !BossEntry.isAlive(entry) || entry.type == 14 || entry.type == 5 || !BossEntry.isAnnounced(entry.bounds)) {
                     ++i;
                     continue;
                  }

                  found = true;
               }

               if(!found) {
                  GameController.getCurrent().reset(random.nextInt(maxDelay));
               } else {
                  running = false;
                  GameScreen.info.showInfo("Đã tìm thấy boss", 0);
               }
               break;
            }

            Thread.sleep(1000L);
         }
      } catch (Exception e) {
      }
   }

   public static void onMessage(String text) {
      String lowerText = text.toLowerCase().trim();
      if(lowerText.startsWith("boss") && parseParts(text) != null) {
         if(pending.size() < 5) {
            addEntry(text);
         } else {
            pending.removeElementAt(0);
            addEntry(text);
         }

      }
   }

   private static String[] parseParts(String text) {
      String[] delimiters;
      if(text.toLowerCase().contains("muncul di")) {
         delimiters = new String[]{"boss ", " muncul di ", "tda"};
      } else if(text.toLowerCase().contains("appear")) {
         delimiters = new String[]{"boss ", " appear at ", "tda"};
      } else {
         delimiters = new String[]{"boss ", " vừa xuất hiện tại ", "tda"};
      }

      String line = text + delimiters[2];
      text = line.toLowerCase();
      int nameStart = text.indexOf(delimiters[0]);
      int locationStart = text.indexOf(delimiters[1]);
      if(locationStart == -1) {
         return null;
      }
      String bossName = line.substring(nameStart + delimiters[0].length(), locationStart);
      String location = line.substring(locationStart + delimiters[1].length(), text.indexOf(delimiters[2]));
      return new String[]{bossName, location};
   }

   private static void addEntry(String text) {
      String[] parts = parseParts(text);
      pending.addElement(new BossEntry(parts[0], parts[1], System.currentTimeMillis()));
   }

   public static void refresh() {
      for(int i = 0; i < GameScreen.characters.size(); ++i) {
         Actor obj = (Actor)GameScreen.characters.elementAt(i);
         if(BossEntry.isOther(obj) && BossEntry.isAlive(obj) && obj.type != 14 && obj.type != 5 && obj.level <= threshold && obj.level > 0 && BossEntry.isAnnounced(obj.bounds)) {
            Focus.clear();
            Actor.getPlayer().target = obj;
            if((Math.abs(Actor.getPlayer().x - obj.x) > 40 || Math.abs(Actor.getPlayer().y - obj.y) > 40) && System.currentTimeMillis() - lastTick >= 500L) {
               int targetX = obj.x;
               int currentY = 50;

               // look for the first free tile below, snapped to the 24-pixel grid
               for(int step = 0; step < 30; ++step) {
                  currentY += 24;
                  if(TileMap.isFree(targetX, currentY, 2)) {
                     if(currentY % 24 != 0) {
                        currentY -= currentY % 24;
                     }
                     break;
                  }
               }

               Actor.getPlayer().x = targetX;
               Actor.getPlayer().y = currentY;
               if(!Permission.isBlocked(4387)) {
                  GameController.getCurrent().shift();
                  Actor.getPlayer().x = targetX;
                  Actor.getPlayer().y = currentY + 1;
                  GameController.getCurrent().shift();
                  Actor.getPlayer().x = targetX;
                  Actor.getPlayer().y = currentY;
                  GameController.getCurrent().shift();
               }

               GameController.getCurrent().shift();
               Actor.getPlayer().y = obj.y;
               GameController.getCurrent().shift();
               lastTick = System.currentTimeMillis();
               continue;
            }

            Combat.attack();
         }
      }
   }

   public static String formatTime(long time) {
      long seconds = time / 1000L;
      long hours = seconds / 3600L;
      long minutes = seconds % 3600L / 60L;
      long remainingSeconds = seconds % 3600L % 60L;
      String timeStr = "";
      String minutesStr = "";
      String secondsStr = "0";
      if(hours > 0L) {
         timeStr = hours + ":";
      }

      if(minutes > 0L || hours > 0L) {
         minutesStr = minutes + ":";
      }

      if(remainingSeconds > 0L) {
         secondsStr = remainingSeconds + "s";
      }

      return timeStr + minutesStr + secondsStr;
   }

   public static void clears() {
      running = false;
      lastText = null;
      maxDelay = 0;
      random = null;
      pending = null;
      alarmOn = false;
      bossFound = false;
      threshold = 0;
      lastTick = 0L;
   }

   static {
      Static.regClass(67);
      cinitclone();
   }

   public static void cinitclone() {
      random = new Random();
      pending = new Vector();
   }
}
