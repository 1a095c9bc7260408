/*
 * Keeps item templates in one static registry; the static block registers the class and builds the
 * registry through cinitclone, which can be called again to replace it.
 */
package app.worker;

public final class ItemTemplates {
    public static Registry templates;

    static {
        Static.regClass(45);
        cinitclone();
    }

    public static void cinitclone() {
        templates = new Registry("item template");
    }

    // Templates are keyed by their id.
    public static void addTemplate(ItemTemplate template) {
        templates.put(template.id,
                template);
    }

    public static ItemTemplate getTemplate(short id) {
        return (ItemTemplate) templates.get(id);
    }

    public static void clears() {
        // After this, addTemplate and getTemplate throw NullPointerException until cinitclone runs
        // again.
        templates = null;
    }
}
