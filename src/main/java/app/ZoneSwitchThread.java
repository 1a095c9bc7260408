/*
 * Polls GameScreen.zones every 100 ms while running is set and, when an entry with an uppercase
 * first letter matches avoidList, requests a zone change and shows a message, at most once per
 * second via lastSwitch.
 */
package app;

import java.util.Vector;

public final class ZoneSwitchThread extends Thread
{
	public static boolean running;
	private static long lastSwitch;
	public static String avoidList;

	static
	{
		Static.regClass(9);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
		running = false;
		lastSwitch = 0L;
		avoidList = null;
	}

	@Override
	public final void run()
	{
		// any error ends the worker
		try
		{
			while (running)
			{
				Zone dangerZone = null;
				for (int i = 0; i < GameScreen.zones.size(); ++i)
				{
					Zone zone;
					if (((zone = (Zone)GameScreen.zones.elementAt(i)) != null) && (Character.isUpperCase(zone.name.charAt(0))) && (isAvoid(zone.name)))
					{
						dangerZone = zone;
						break;
					}
				}
				if ((dangerZone != null) && (System.currentTimeMillis() - lastSwitch > 1000L))
				{
					int targetZone = MapState.zoneId - 1;
					// From zone 0 this yields 5; otherwise it steps down one.
					if (targetZone < 0) targetZone = MapState.zoneId + 5;

					GameScreen.info.showMessage("Chuyển sang khu " + targetZone + " để tránh " + dangerZone.name, 0);
					Service.getInstance().changeZone(targetZone);
					lastSwitch = System.currentTimeMillis();
				}

				Thread.sleep(100L);
			}
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Matches when the lowercased name contains any entry; entries are not lowercased. A null
	 * avoidList throws here, ending run through its catch.
	 */
	private static boolean isAvoid(String zoneName)
	{
		String list = avoidList;
		String separator = ";";
		// The added trailing separator lets the loop capture the last entry: "ab;;cd" yields "ab"
		// and "cd", the empty gap skipped by end > start.
		if (!list.endsWith(separator)) list = list + separator;
		Vector avoids = new Vector();
		int start = 0;
		for (int end = list.indexOf(separator); end != -1; end = list.indexOf(separator, start))
		{
			if (end > start) avoids.addElement(list.substring(start, end));
			start = end + separator.length();
		}
		for (int i = 0; i < avoids.size(); ++i)
			if (zoneName.toLowerCase().indexOf((String)avoids.elementAt(i)) != -1)
				return true;
		return false;
	}

}
