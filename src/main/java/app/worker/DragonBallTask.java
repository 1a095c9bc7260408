/*
 * Automates using a bag item and then choosing a menu entry by caption, driven by repeated update
 * calls while enabled. toggle flips the enabled flag on three map ids only, looks up the item and
 * resets the menu wait. update then uses the item, waits at least 500 ms for the menu and performs
 * the first matching command. A lazily created singleton holds this state, and clears drops it
 * along with the static timing fields.
 */
package app.worker;

import app.worker.main.Navigator;

public class DragonBallTask
{
	public static boolean	isRunning;
	public static boolean	isDone;
	public static long		startTime;
	public static long		endTime;

	private static DragonBallTask instance;

	private boolean 		waitingForMenu;
	private long			lastUseTime;
	private long			lastActionTime;
	private boolean			enabled = false;
	private Item			dragonBall;

	static
	{
		Static.regClass( 82 );
		cinitclone();
	}

	public static double distance(int x1, int y1, int x2, int y2)
	{
		// Euclidean distance, so (0,0) and (3,4) give 5.0.
		return Math.sqrt(
			(x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2) );
	}

	/**
	 *	Returns the smaller of the horizontal and vertical distances.
	 */
	private static int minAxisDistance(int x1, int y1, int x2, int y2)
	{
		int dx = Math.abs( x1 - x2 );
		int dy = Math.abs( y1 - y2 );
		// For (0,0) and (3,5), dx is 3 and dy is 5, so 3 is returned.
		int result = dx;
		if ( dx > dy )
		{
			result = dy;
		}
		return result;
	}

	public static ItemMap findNearestItem()
	{
		ItemMap nearest;

		if ( GameScreen.items.size() > 0 &&
			(nearest = (ItemMap) GameScreen.items.elementAt( 0 )) != null )
		{
			int xMe = Player.current().x;
			int yMe = Player.current().y;
			// The first item seeds the search even if it is not pickable.
			int bestDistance = minAxisDistance( xMe, yMe, nearest.x, nearest.y );

			for ( int i = 0; i < GameScreen.items.size(); i++ )
			{
				ItemMap item = (ItemMap) GameScreen.items.elementAt( i );
				if ( item != null )
				{
					// Template ids 342 through 345 are skipped entirely.
					if ( item.template.id < 342 || item.template.id > 345 )
					{
						// only items that belong to the player or to nobody
						boolean canPick = item.ownerId == Player.current().id
							|| item.ownerId == -1;
						int itemDistance = minAxisDistance( Player.current().x,
							Player.current().y, item.x, item.y );
						// Strict comparison means ties keep the earlier item.
						if ( canPick && itemDistance < bestDistance )
						{
							nearest = item;
							bestDistance = itemDistance;
						}
					}
				}
			}

			// If the seed belongs to another player and no pickable item was strictly closer, null
			// is returned even though pickable items may exist.
			if ( nearest.ownerId != Player.current().id && nearest.ownerId != -1 )
			{
				return null;
			}
			return nearest;
		}
		return null;
	}

	public DragonBallTask()
	{
		lastActionTime = 0L;
		lastUseTime = 200L;
	}

	public static DragonBallTask getInstance()
	{
		if ( instance == null )
		{
			instance = new DragonBallTask();
		}
		return instance;
	}

	public void toggle()
	{
		// the dragon can only be called from the village maps
		if ( TileMap.mapId != 0
			&& TileMap.mapId != 7
			&& TileMap.mapId != 14 )
		{
			enabled = false;
			GameScreen.info.addInfo( "B\u1ea1n ph\u1ea3i \u0111\u1ee9ng \u1edf l\u00e0ng \u0111\u1ec3 g\u1ecdi r\u1ed3ng", 0 );
			return ;
		}

		enabled = !enabled;

		GameScreen.info.addInfo( "Auto g\u1ecdi r\u1ed3ng: "
						+ ( enabled
								? "B\u1eadt" : "T\u1eaft" ), 0 );

		// bag item with template id 14, used to call the dragon
		dragonBall = ItemService.findBagItem( (short) 14 );

		waitingForMenu = false;
	}

	public void update()
	{
		if ( enabled )
		{
			// A blocked or busy screen turns the task off rather than waiting for it to clear.
			if ( GameScreen.current().blocked
				|| GameScreen.current().busy )
			{
				enabled = false;
				return;
			}

			// The 500 ms gap since the last action throttles item use, and waitingForMenu blocks a
			// second use until the menu is handled.
			if ( !waitingForMenu
					&& dragonBall != null
					&& !Navigator.menu.isShowing
					&& System.currentTimeMillis() - lastActionTime > 500L )
			{
				ItemService.useItem( dragonBall.index );
				waitingForMenu = true;
				lastActionTime = System.currentTimeMillis();
				lastUseTime = System.currentTimeMillis();
			}

			if ( Navigator.menu.isShowing
					&& waitingForMenu
					&& System.currentTimeMillis() - lastUseTime >= 500L )
			{
				// Cleared before scanning, so if no caption matches, a later update uses the item
				// again.
				waitingForMenu = false;
				for ( int i = 0; i < Navigator.menu.menuItems.size(); i++ )
				{
					if ( ((Command) Navigator.menu.menuItems.elementAt( i )).caption
							.toLowerCase().contains( "g\u1ecdi" ) )
					{
						Navigator.menu.selectedIndex = i;
						Menu menu = Navigator.menu;
						InputState.clear();
						Command command;
						if ( menu.selectedIndex >= 0
								&& (command = (Command) menu.menuItems.elementAt( menu.selectedIndex ))
								!= null )
						{
							command.perform();
						}
						ItemService.reset();
						return;
					}
				}
				return;
			}
		}
	}

	public static void cinitclone() {}

	public static void clears()
	{
		isRunning = false;
		isDone = false;
		startTime = 0L;
		endTime = 0L;
		// Nulling the instance makes getInstance build a fresh task with enabled false.
		instance = null;
	}
}
