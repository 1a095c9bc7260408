/*
 * On class initialization, loads the paint asset into GameAssets and fills a three-entry static
 * name array; clears releases only the array.
 */
package app.worker;

public final class ResourceNames {
    public static String[] resourceNames;

    static {
        Static.regClass(36);
        cinitclone();
    }

    public static void cinitclone() {
        GameAssets.paint = AssetLoader.load("paint");
        resourceNames = new String[]{"",
                "",
                ""};
    }

    public static void clears() {
        resourceNames = null;
    }
}
