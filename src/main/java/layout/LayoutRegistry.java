/*
 * Removes entries from the shared EntryList.entries by id. restoreIds splits the
 * semicolon-separated savedIds string into integer tokens and, for each token, removes every
 * matching entry. clears resets both static fields.
 */
package layout;

import java.util.Vector;

public final class LayoutRegistry {

    public static boolean initialized = false;
    public static String savedIds = null;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
        new Vector<>();
    }

    /**
     * Removes every entry whose id is listed in {@code savedIds}, separated by ';'.
     */
    public static void restoreIds() {
        // Any exception ends the whole pass silently, such as a null savedIds or a token that is
        // empty or not numeric, while ids already processed stay removed.
        try {
            String str = savedIds;
            String sep = ";";
            // The trailing separator lets the loop capture the last token: "4;7" becomes "4;7;",
            // giving "4" and "7".
            if (!str.endsWith(sep)) {
                str += sep;
            }
            int idx = 0;
            Vector v = new Vector();
            while ((idx = str.indexOf(sep)) != -1) {
                v.addElement(str.substring(0, idx));
                str = str.substring(idx + sep.length());
            }
            String[] tokens = new String[v.size()];
            v.copyInto(tokens);
            if (tokens.length == 0) {
                return;
            }
            for (int i = 0; i < tokens.length; i++) {
                removeById(Integer.parseInt(tokens[i]));
            }
        } catch (Exception ex) {
        }
    }

    private static void removeById(int id) {
        for (int i = 0; i < EntryList.entries.size(); i++) {
            Entry entry = (Entry) EntryList.entries.elementAt(i);

            if (entry != null) {
                if (entry.info.id == id) {
                    EntryList.entries.removeElementAt(i);
                    // Stepping back rechecks slot i, which now holds the element shifted down by
                    // the removal, so adjacent duplicates are all removed.
                    i--;
                }
            }
        }
    }

    /**
     * Once cleared, restoreIds does nothing until savedIds is set again, because the null string
     * throws and is caught.
     */
    public static void clears() {
        initialized = false;
        savedIds = null;
    }

}
