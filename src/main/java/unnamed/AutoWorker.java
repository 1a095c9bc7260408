/*
 * Runs an automated tap-and-swipe loop on a background thread, and lets arguments passed to
 * handleArgs abort that loop early. run sets argsOk, reads the player's first two tasks, derives a
 * repeat count from two slot indices, caps it by the second task's count, and loops. While argsOk
 * is true, handleArgs can set stopFlag to end the loop. Both static flags are cleared when run
 * finishes, when it fails, or through clears().
 */
package unnamed;

import main.GameApi;

public final class AutoWorker extends Thread{
	private static boolean stopFlag;
	private static boolean argsOk;
	
	/**
	 * The gem check runs only while a run is active. It logs and sets stopFlag when the parsed
	 * amount exceeds the gems in the wallet. Parse errors are swallowed.
	 */
	public static void handleArgs(String[] args) {
        if (argsOk && args.length > 0 && !args[args.length - 1].isEmpty()) {
            String input = args[args.length - 1].toLowerCase();
            // The last argument carries the required amount between "cần" and "ngọc"
            int startIndex = input.indexOf("cần ");
            int endIndex = input.indexOf("ngọc");
            if (startIndex != -1 && endIndex != -1) {
                try {
                    // "cần " is four characters, so +3 keeps its trailing space and trim() drops it:
                    // "cần 50 ngọc" gives " 50 ", then 50. A non-numeric amount is not checked.
                    String numStr = input.substring(startIndex + 3, endIndex).trim();
                    int needed = Integer.parseInt(numStr);
                    if (needed > Wallet.get().gems()) {
                        Log.instance.write("Không đủ ngọc", 0);
                        stopFlag = true;
                    }
                } catch (RuntimeException e) {
                }
            }
        }
		// Arguments are forwarded here whether the gem check ran, passed or failed.
		ArgsHandler.getInstance().handleArgs(args);
	}
	
	@Override
	public final void run(){
		try {
			argsOk = true;
			Task task = (Task) GameApi.player.tasks.elementAt(0);
	        int maxSlots = 0, usedSlots = 0;
	        if (task != null) {
	            for (int i = 0; i < task.slots.length; i++) {
	                if (task.slots[i] != null && task.slots[i].card.kind == 107) {
	                    // A slot of kind 107 supplies maxSlots and one of kind 102 supplies
	                    // usedSlots, and each stays 0 when absent. For example, indices 8 and 3
	                    // give 5 free slots.
	                    maxSlots = task.slots[i].index;
	                    break;
	                }
	            }
	        }
	        if (task != null) {
	            for (int i = 0; i < task.slots.length; i++) {
	                if (task.slots[i] != null && task.slots[i].card.kind == 102) {
	                    usedSlots = task.slots[i].index;
	                    break;
	                }
	            }
	        }
	
	        int freeSlots = maxSlots - usedSlots;
	
	        if ((task = (Task) GameApi.player.tasks.elementAt(1)) != null && (task.code == 0x1E || task.code == 12)){
	            int gemCount = task.count;
	            // With a count of 2 and 5 free slots, the loop runs twice. A negative free count
	            // runs it zero times.
	            if (gemCount < freeSlots) freeSlots = gemCount;
	            if (freeSlots > 0) {
	                for (int i = 0; i < freeSlots; i++) {
	                    Screen.tap();
	                    Screen.swipe(GameApi.player.tasks);
	                    // The flag is checked after the swipe, so an abort skips the rest of that
	                    // iteration.
	                    if(stopFlag) break;
	                    Thread.sleep(500);
	                    Screen.tap();
	                    Screen.tap((short) 21, (byte) 0);
	                    Thread.sleep(1000);
	                }
	            }
	        }
			argsOk = false;
			stopFlag = false;
			GameUi.reset();
			Log.instance.write("Xong", 0);
		} catch (Exception ex) {
			argsOk = false;
			stopFlag = false;
		}
    }
			
	public static void cinitclone() { }

	public static void clears(){
		stopFlag = false;
		argsOk = false;
	}
	static{ Static.regClass(28); cinitclone(); }
}
