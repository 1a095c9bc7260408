/*
 * Keeps a static registry of Skill objects keyed by id, built when the class loads.
 */
package unnamed;

public final class Skills {
	public static NamedRegistry skills;

	static {
		Static.regClass(21);
		cinitclone();
	}

	public static void cinitclone() {
		skills = new NamedRegistry("VSKILL");
	}

	public static void register(Skill skill) {
		skills.put(skill.id, skill);
	}

	public static Skill lookup(short id) {
		return (Skill) skills.get(id);
	}
	
	/**
	 * After this, cinitclone must run again before register or lookup.
	 */
	public static void clears() {
		skills = null;
	}
}
