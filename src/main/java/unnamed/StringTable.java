/*
 * Keeps one lazily created instance and fills the shared ActiveStrings array from StringPool,
 * using four entries normally or two when compactStrings is set. A separate init method runs
 * startup calls on the engine and the GameApi objects, and clears drops the stored instance.
 */
package unnamed;

import main.GameApi;

public final class StringTable {

    private static StringTable instance;

    static {
        // Runs once, when the class is first loaded.
        Static.regClass(11);
        cinitclone();
    }

    /**
     * Builds the instance on the first call, and again after clears has reset it.
     */
    public static StringTable getInstance() {
        if (instance == null) {
            instance = new StringTable();
        }
        return instance;
    }

    public static void init() {
        Engine.getInstance().init();
        GameApi.registry.refresh();
        GameApi.manager.init();
        GameApi.manager.setup();
    }

    public static void cinitclone() {
    }

    public static void initStrings() {
        String[] entries;
        if (!GameApi.compactStrings) {
            entries = new String[]{
                    StringPool.firstEntry,
                    StringPool.secondEntry,
                    StringPool.thirdEntry,
                    StringPool.fourthEntry
            };
        } else {
            // Compact form: one of the first two entries, then the entry for the current mode
            entries = new String[]{
                    GameApi.useFirstEntry
                            ? StringPool.firstEntry
                            : StringPool.secondEntry,
                    SessionState.mode == 0
                            ? StringPool.defaultModeEntry
                            : StringPool.otherModeEntry
            };
        }
        // Swaps in a new array: four entries in full form, two in compact form.
        ActiveStrings.entries = entries;
    }

    public static void clears() {
        instance = null;
    }
}
