/*
 * Sends progress to Service every 250 ms, at most limit times while running, then clears running
 * and shows a dialog.
 */
package app.scan;

public final class ScanWorker extends Thread
{
	public static boolean running;
	public static int progress;
	public static int limit;

	static
	{
		Static.regClass(86);

		cinitclone();
	}

	public static void clears()
	{
		running = false;
		progress = 0;
		limit = 0;
	}

	public static void cinitclone()
	{
	}

	public void run()
	{
		int i = 0;

		try
		{
			// Send the current progress every 250 ms until stopped or the limit is reached
			while (running && (i < limit))
			{
				Service
					.getInstance()
					.send(
					(byte) 1, progress
				);

				Thread.sleep(250L);
				++i;
			}

			// With limit 0 or running already false, the loop is skipped and only this pause and
			// the dialog happen.
			Thread.sleep(300L);

			running = false;

			Screen.dialog
					.show
					("Xong"
					, 0);
		}
		catch (Exception e)
		{
			;
		}
	}
}
