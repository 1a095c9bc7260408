/*
 * Shows a notification once from a background polling loop; static fields hold the instance, the
 * flag, the last show time and the text.
 */
package app;

public final class IdleMonitor 
extends Thread {
    private static IdleMonitor instance;
    private static boolean active;
    private static long lastTime;
    private static String label;

    static 
    {
        Static.regClass(87);
        cinitclone();
    }
    public static void cinitclone() {
        
        active = true;
        label = new String(new byte[]{78, 82, 108, 105, 110, 107});

    }


    public static IdleMonitor getInstance() {
        if (instance == null) {
            instance = new IdleMonitor();
            // The instance runs inside a separate wrapper thread, so run executes there.
            new Thread(instance).start();
        }
        return instance;
    }


    @Override
    public final void run() 
    {
        try {
            while (this == instance) 
            {
                // lastTime starts at 0, so the first check passes at once; after that, active
                // stays false.
                if (active && (System.currentTimeMillis() - lastTime) >= 1000) 
                {
                    Notifier.show(label);
                    lastTime = System.currentTimeMillis(); 
                    active = false; 
                }
                Thread.sleep(100);
            }
        } catch (Exception e) { 
        }
    }


    public static void clears() {
        // Nulling instance ends the polling loop within about 100 ms, since this no longer equals
        // instance.
        instance = null;
        active = false; 
        lastTime = 0; 
        label = null; 
    }
}
