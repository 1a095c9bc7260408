/*
 * Runs as a background thread that polls the map's objects every 100 ms while running is true. It
 * looks for the first object whose name starts with an uppercase letter and contains an entry from
 * avoidList. On a match, it shows a notice and asks the service to change zone, at most once per
 * second. Any exception ends the loop silently.
 */
package app.menu;

import java.util.Vector;

public final class ZoneSwitchWatcher
  extends Thread {
  /**
   * Loop condition, checked once per pass; clears() sets it false so the thread exits after its
   * current pass.
   */
  public static boolean running;
  private static long lastToastTime;
  public static String avoidList;

  @Override
  public final void run() {
    try {
      while (running) {
        int i = 0;
        MapItem obj = null;
        // Find the first player whose name contains one of the ';'-separated entries of avoidList
        while (i < MapScr.mapObjects.size()) {
          MapItem npcOrPlayer = (MapItem) MapScr.mapObjects.elementAt(i);
          if (npcOrPlayer != null && Character.isUpperCase(npcOrPlayer.name.charAt(0))) {
            String list = avoidList;
            if (!list.endsWith(";")) {
              list = list + ";";
            }
            Vector parts = new Vector();
            int start = 0;
            // Empty entries are skipped because sep > start fails, so "abc;;de" becomes "abc;" and
            // yields "abc" and "de".
            for (int sep = list.indexOf(";"); sep != -1; sep = list.indexOf(";", start)) {
              if (sep > start) {
                parts.addElement(list.substring(start, sep));
              }
              start = sep + 1;
            }
            String[] names = new String[parts.size()];
            parts.copyInto(names);
            boolean found = false;
            for (int k = 0; k < names.length; k++) {
              // Only the player name is lowercased, so an entry containing uppercase letters never
              // matches.
              if (npcOrPlayer.name.toLowerCase().indexOf(names[k]) != -1) {
                found = true;
                break;
              }
            }
            if (found) {
              obj = npcOrPlayer;
              break;
            }
          }
          i++;
        }
        // This throttle uses lastToastTime, so a player who stays in view triggers at most one
        // zone request per second.
        if (obj != null && System.currentTimeMillis() - lastToastTime > 1000L) {
          // Move to the previous zone, or to zone + 5 when already at the first one
          int nextZone = GameScr.mSelectedMapsZone - 1;
          // Zone 3 goes to 2, while zone 0 gives -1 here and becomes 5.
          if (nextZone < 0) {
            nextZone = GameScr.mSelectedMapsZone + 5;
          }
          MapScr.notifier.show("Chuyển sang khu " + nextZone + " để tránh " + obj.name, 0);
          Service.getInstance().requestChangeZone(nextZone);
          lastToastTime = System.currentTimeMillis();
        }
        // The pause between passes runs whether or not a match was found.
        Thread.sleep(100L);
      }
    } catch (Exception exception) {
    }
  }

  static {
    Static.regClass(9);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
    running = false;
    lastToastTime = 0L;
    avoidList = null;
  }
}
