/*
 * Holds item templates in a static NamedTable built at class load; register files each under its
 * id, and lookup casts entries back.
 */
package b;

public final class ItemTemplates {
   public static NamedTable templates;

   public static void cinitclone() {
      templates = new NamedTable("item template");
   }

   // Indexes the template under its own id.
   public static void register(ItemTemplate template) {
      templates.put(template.id, template);
   }

   public static ItemTemplate lookup(short id) {
      return (ItemTemplate)templates.get(id);
   }

   /**
    * Register and lookup need cinitclone to run again after this.
    */
   public static void clears() {
      templates = null;
   }

   static {
      Static.regClass(45);
      cinitclone();
   }
}
