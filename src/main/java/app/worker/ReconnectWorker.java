package app.worker;

import app.worker.main.Navigator;

public final class ReconnectWorker extends Thread{
	public static boolean running;
	
	static {
		Static.regClass(26);
		cinitclone();
	}
	
	public final void run() {
		try{
			while (running) {
				// Waits in half-second polls until pending and active are the same object.
				if(Navigator.pending != Navigator.active){
					Thread.sleep(500);
					continue;
				}
				
				int time = 26;
				Thread.sleep(1000);
				
				while (running) {
					if (LinkState.code == 0) {
						Navigator.active.start();
					}
					
					if (LinkState.code == 2){
						// Ticks only while code is 2; starting from 26, the first message shows
						// 25.
						time--;
						Navigator.logMessage("Kết nối lại sau: "+time+"s");
						if(time==0){
							// create the retry handler on first use
							if(Navigator.retry == null){
								Navigator.retry = new Retry();
							}
							Navigator.retry.reset();
							Navigator.retry.execute();
							break;
						}
					}
					Thread.sleep(1000);
				}
			}
		} catch (Exception e) {
		}
	}
	
	public static void cinitclone(){
	}
	
	public static void clears(){
		running = false;
	}
}
