/*
 * Parses indexText as a semicolon-separated list of ids and deletes each entry in
 * EntryStore.entries whose info.id matches one of them; clears resets the flag and the text.
 */
package unnamed;

import java.util.Vector;

public final class IndexRegistry
{
	
	public static boolean loaded;
	
	public static String indexText;

	static {
		Static.regClass(33);
		cinitclone();
	}

	public static void cinitclone()
	{
		new Vector();
	}
	
	public static void loadIndexes()
	{
		try {
			String delimiter = ";";
			String text = indexText;
			Vector parts = new Vector();
			// split on ";", appending one so the last piece is also taken
			if (!text.endsWith(delimiter)) {
				text = text + delimiter;
			}
			int start = 0;
			for (int end = text.indexOf(delimiter); end != -1; end = text.indexOf(delimiter, start)) {
				parts.addElement(text.substring(start, end));
				start = end + delimiter.length();
			}
			String[] list = new String[parts.size()];
			parts.copyInto(list);
			if(list.length != 0) {
				for (int i = 0; i < list.length; i++) {
					// A piece that is not a number, or a null indexText, throws and is swallowed
					// below, which stops the work midway, so "4;x;7" removes only the entries with
					// id 4.
					int id = Integer.parseInt(list[i]);
					removeEntries(id);
				}
			}
		} catch (Exception e) {
		}
	}

	private static void removeEntries(int id)
	{
		for (int i = 0; i < EntryStore.entries.size(); i++) {
			Entry entry;
			if ((entry = (Entry) EntryStore.entries.elementAt(i)) != null && entry.info.id == id) {
				EntryStore.entries.removeElementAt(i);
				// the next element has moved into this slot
				i--;
			}
		}
	}
	
	public static void clears()
	{
		loaded = false;
		indexText = null;
	}
}
