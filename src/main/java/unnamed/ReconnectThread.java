package unnamed;

import main.GameApi;

public final class ReconnectThread extends Thread
{
	public static boolean running = false;

	static {
		Static.regClass(26);
		cinitclone();
	}

	public final void run()
	{
		// Any exception, an interrupt during sleep included, ends run quietly.
		try {
			while (running) {
				if (GameApi.state != GameApi.client) {
					Thread.sleep(500L);
					continue;
				} 
				// Starts at 26 so the first shown value is 25; the inner loop ends after 26 ticks at
				// step 2, or when running is cleared.
				int countdown = 26;
				Thread.sleep(1000L);
				while(running) {
					if (ReconnectState.step == 0) {
						GameApi.client.connect();
					}
					if (ReconnectState.step == 2) {
						countdown--;
						GameApi.showMessage("K\u1ebft n\u1ed1i l\u1ea1i sau: " + countdown + "s");
						if (countdown == 0) {
							if (GameApi.dialog == null) {
								GameApi.dialog = new MessageBox();
							}
							GameApi.dialog.open();
							GameApi.dialog.close();
							break;
						}
					}
					Thread.sleep(1000L);
				}
			}
		} catch (Exception e) {
		}
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
		running = false;
	}
}
