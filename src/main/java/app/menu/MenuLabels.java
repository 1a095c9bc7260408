/*
 * Static setup loads the paint string from resources into Theme and fills a three-entry label
 * array, which clears drops.
 */
package app.menu;

public final class MenuLabels {

	public static String[] labels;

	static {
		Static.regClass(36);
		cinitclone();
	}

	public static void cinitclone() {
		Theme.paint = Resources.getString("paint");
		labels = new String[] {
			"",
			"",
			""
		};
	}

	public static void clears() {
		labels = null;
	}
}
