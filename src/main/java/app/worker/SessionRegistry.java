package app.worker;

import java.util.Vector;

public final class SessionRegistry {
	public static boolean active;
	public static String rawIds;
	
	static {
		Static.regClass(33);
		cinitclone();
	}
	
	public static void cinitclone(){
		new Vector();
	}
	
	// Parses the semicolon-separated ids in rawIds and removes the matching entries
	public static void loadIds(){
		try {
			String target = rawIds;
			String separator = ";";
			// A trailing separator is added so the last id is captured: "3;7" becomes "3;7;",
			// giving "3" and "7".
			if (!target.endsWith(separator)) {
				target = target + separator;
			}
			
			int index = 0;
			
			Vector res = new Vector();
			while ((index = target.indexOf(separator)) != -1) {
				res.addElement(target.substring(0, index));
				target = target.substring(index + separator.length());
			}
			
			String[] parts = new String[res.size()];
			res.copyInto(parts);
			
			
			if(parts.length != 0){
				for(int i = 0; i < parts.length; i++){
					// A non-numeric or empty part, such as from an empty rawIds, throws and
					// silently stops the remaining removals.
					removeId(Integer.parseInt(parts[i]));
				}
			}
		} catch (Exception e) {
		}
	}
	
	private static void removeId(int id) {
		for(int i = 0; i < EntryTable.entries.size(); i++) {
			Entry entry = (Entry)EntryTable.entries.elementAt(i);
			if(entry != null){
				if(entry.info.id == id) {
					EntryTable.entries.removeElementAt(i);
					i--;
				}
			}
		}
	}
	
	public static void clears(){
		active = false;
		rawIds = null;
	}
}
