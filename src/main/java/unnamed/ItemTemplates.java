/*
 * Holds a static registry of item templates keyed by id, where register stores each template and
 * lookup returns it cast back to ItemTemplate.
 */
package unnamed;

public final class ItemTemplates {

    public static ArrayListB items;

    static {
        // registers this class with the runtime, then runs its static initialization
        Static.regClass(45);
        cinitclone();
    }

    public static void cinitclone() {
        items = new ArrayListB("item template");
    }

    public static void register(ItemTemplate template) {
        items.put(template.id,
                template);
    }

    public static ItemTemplate lookup(short id) {
        return (ItemTemplate) items.get(id);
    }

    /**
     * After this, register and lookup throw NullPointerException until cinitclone creates a fresh
     * registry.
     */
    public static void clears() {
        items = null;
    }

}
