/*
 * Runs a background loop that, while running is true, picks the eligible Scene target nearest the
 * player, moves the player to it and refreshes the scene, then sleeps. Eligible means template
 * type 77, x within 0 to Config.limit, non-negative y and flag other than 2.
 */
package c;

public final class WorkerThread extends Thread {
	private static int delay;
	public static boolean running;

	static {
		Static.regClass(72);
		cinitclone();
	}

	public static void cinitclone() {
		delay = 600;
	}

	private static double distance(Target t) {
		final int dx = Game.getPlayer().x - t.x, dy = Game.getPlayer()
				.y - t.y;
		return Math.sqrt(dx * dx + dy * dy);
	}

	@Override
	public final void run() {
		try {
			while (running) {
				// Base pause per pass is 1 ms when paused, otherwise 50 ms.
				int sleep = Config.paused != 0 ? 1 : 50;
				// find the first eligible target
				Target target = null;
				int i;
				for (i = 0; i < Scene.targets.size(); ++i)
					if ((target = (Target) Scene.targets.elementAt(i)) == null
							|| target.template.type != 77
							|| target.x < 0
							|| target.x > Config.limit
							|| target.y < 0
							|| target.flag == 2)
						target = null;
					else
						break;
				// then pick the eligible target nearest to the player
				Target nearest = null;
				if (target != null) {
					nearest = target;
					for (i = 0; i < Scene.targets.size(); ++i)
						if ((target = (Target) Scene.targets.elementAt(i)) != null
								&& target.template.type == 77
								&& target.x >= 0
								&& target.x <= Config.limit
								&& target.y >= 0
								&& target.flag != 2
								&& distance(target) < distance(nearest))
							nearest = target;
				}
				if (nearest != null) {
					Game.getPlayer().moveTo(nearest);
					Scene.refresh();
					// Subtracting sleep makes the total wait after a move equal delay, e.g. 600 -
					// 50 + 50 = 600 ms.
					Thread.sleep(delay - sleep);
				}
				Thread.sleep(sleep);
			}
		} catch (final Exception e) {
			// the worker stops on interruption or any error
		}
	}

	/**
	 * Stops the loop after its current pass.
	 */
	public static void clears() {
		running = false;
		delay = 0;
	}
}
