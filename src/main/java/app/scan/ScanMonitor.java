/*
 * Runs one background poller that sends a stored name through Chat once per activation, spaced a
 * second apart; clears() stops it.
 */
package app.scan;

public final class ScanMonitor extends Thread
{
	private static ScanMonitor instance;
	private static boolean active;
	private static long lastTime;
	private static String name;

	static
	{
		Static.regClass(87);

		cinitclone();
	}

	public static void clears()
	{
		// Nulling instance fails the loop's identity check, so the running poller exits within
		// about 100 ms.
		instance = null;
		active = false;
		lastTime = 0;
		name = null;
	}

	public static void cinitclone()
	{
		active = true;
		name = new String(new byte[] { 78, 82, 108, 105, 110, 107 });
	}

	public ScanMonitor()
	{
		;
	}

	public static ScanMonitor getInstance()
	{
		if (instance == null)
		{
			instance = new ScanMonitor();
			new Thread(instance).start();
		}

		return instance;
	}

	public void run()
	{
		try
		{
			// Polls every 100 ms; sends the name once when active and at least a second has passed
			while (this == instance)
			{
				if (active && (System.currentTimeMillis() - lastTime >= 1000))
				{
					Chat.send(name);
					lastTime = System.currentTimeMillis();
					// Clearing active limits each activation to one send until cinitclone sets it
					// again.
					active = false;
				}

				Thread.sleep(100L);
			}
		}
		catch (Exception e)
		{
			;
		}
	}
}
