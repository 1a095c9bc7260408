/*
 * Keeps a static map of menu items by their short key, built by cinitclone and dropped by clears.
 */
package app.menu;

public final class MenuItemRegistry {

	public static MenuMap items;

	static {
		Static.regClass(45);
		cinitclone();
	}

	public static void cinitclone() {
		items = new MenuMap("item template");
	}

	public static void register(MenuItem item) {
		items.put(item.key, item);
	}

	public static MenuItem get(short key) {
		return (MenuItem) items.get(key);
	}

	public static void clears() {
		// Afterward, register and get throw NullPointerException until cinitclone runs again.
		items = null;
	}
}
