/*
 * Sends progress updates to the canvas every 250 ms for up to limit steps while running holds,
 * then clears running and reports completion through the dialog worker.
 */
package app;

// Thanh tiến trình 
public final class ProgressWorker 
extends Thread 
{
    public static boolean running;
    public static int count;
    public static int limit = 0;

    static 
    {
        Static.regClass(86);
        ProgressWorker.cinitclone();
    }

    @Override
    public final void run() 
    {
        try 
        {
            // Setting running false elsewhere stops the loop early, yet the completion dialog
            // still shows; a limit of 0 goes straight to it.
            for(int i = 0; running && i < limit; i++)
            {
            	ICanvas.getInstance().updateProgress((byte) 1, count);
            	Thread.sleep(250);
            }
            
            
            Thread.sleep(300);
            ProgressWorker.running = false;
            DialogWorker.instance.onDialog("Xong", 0);
        } 
        catch (Exception e) {
        }
    }


    public static void cinitclone() {
    }
    public static void clears() {
        running = false;
        count = 0;
        limit = 0;
    }

}
