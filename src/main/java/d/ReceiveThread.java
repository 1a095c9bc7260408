/*
 * A background loop: while running is set and Player.state is 45, it sets up inventory tab 19 and
 * picks NPC option 0. Once checkMessage sees "rương phụ", it picks option 1 and walks the first
 * item row until a "hành trang" message stops it. The static flags are shared by this thread and
 * the message and screen hooks.
 */
package d;

import d.main.AppState;

public final class ReceiveThread extends Thread
{

	public static boolean running;
	private static boolean gotSideChest;
	private static boolean found;
	/**
	 * Set by the static initializer and after each item pass; cleared after the state-45 setup and
	 * by clears.
	 */
	private static boolean ready;

	static
	{
		Static.regClass(43);
		cinitclone();
	}

	public static void cinitclone()
	{
		ready = true;
	}

	/**
	 * Because this sets found, any item pass in progress stops after its current send.
	 */
	public static void handleScreen53()
	{
		if (AppState.screen == 53)
		{
			found = true;
			Notice.instance.show("Dừng nhận đồ", 0);
			AppState.screen = 0;
		}
	}

	public static void checkMessage(String message)
	{
		if (running && message.toLowerCase().contains("rương phụ"))
		{
			gotSideChest = true;
			Notice.instance.show("Đang nhận đồ", 0);
		}
		if (running && message.toLowerCase().contains("hành trang"))
			found = true;
	}

	@Override
	public final void run()
	{
		try
		{
			while (running)
			{
				if (Player.state==45  && !gotSideChest)
				{
					if (ready)
					{
						Inventory.open();
						Service.getInstance().selectTab(19);
						Inventory.open();
						Inventory.send((short) 19, (byte) 0);
						Thread.sleep(1000);
						Inventory.open();
						Inventory.send((short) 19, (byte) 0);
						Thread.sleep(1000);
						// Keeps the inventory setup to once per cycle until the item pass below sets
						// ready again.
						ready = false;
						Bag.close();
					}
					Service.getInstance().send((byte) 2, (byte) 7);
					Thread.sleep(500);
					Npc.getInstance().select(0);
					Npc.getInstance().select(0);
					// Waits for the NPC's own delay before the next pass.
					Thread.sleep((int) Npc.getInstance().delay);
				}
				if (gotSideChest)
				{
					Npc.getInstance().select(1);
					Npc.getInstance().select(1);
					Thread.sleep(3000);
					Inventory.open();
					Service.getInstance().selectTab(19);
					Inventory.open();
					Inventory.send((short) 19, (byte) 0);
					Thread.sleep(1000);
					Inventory.open();
					Inventory.send((short) 19, (byte) 3);
					Thread.sleep(1000);
					Bag.close();
					// With fewer than 90 entries, gotSideChest stays set, so this whole side-chest
					// step repeats on the next pass.
					if (PlayerData.getInstance().items[0].length >= 90)
					{
						// walk the first item row from the end until a "hành trang" message arrives
						for (int i = PlayerData.getInstance().items[0].length - 1; i >= 0; --i)
						{
							Service.getInstance().sendItem((byte) 2, i);
							Thread.sleep(300);
							if (found)
							{
								running = false;
								found = false;
								break;
							}
						}
						Thread.sleep(100);
						gotSideChest = false;
						ready = true;
						Bag.close();
					}
				}
				Thread.sleep(100);
			}
		}
		catch (Exception ex)
		{
			// Any exception, including an interrupt during a sleep, ends the loop.
			running = false;
		}
	}
	/**
	 * Unlike the static initializer, this leaves ready false, so the state-45 setup is skipped
	 * until an item pass sets it again.
	 */
	public static void clears() {
        running = false;
        gotSideChest = false;
        found = false;
        ready = false;
    }

}
