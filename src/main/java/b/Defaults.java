/*
 * On class load, registers with Static, stores the loaded "paint" resource in SharedState and
 * builds a three-entry keys array.
 */
package b;

public final class Defaults {
   public static String[] keys;

   public static void cinitclone() {
      SharedState.paint = ResourceLoader.load("paint");
      keys = new String[]{"",
              "",
              ""};
   }

   public static void clears() {
      keys = null;
   }

   static {
      Static.regClass(36);
      cinitclone();
   }
}
