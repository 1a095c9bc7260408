/*
 * Polls in a loop while running is true and asks the Controller singleton to apply step when
 * Progress matches phase. Other code sets the shared static fields and stops the loop by clearing
 * running.
 */
package app.menu;

final public class PollThread
extends Thread
{
    public static int phase;
    public static int step;
    public static boolean running;

    final public void run()
    {
        while (running)
        {
            // apply the requested step once the expected phase is reached and it is not applied yet
            if (phase == Progress.phase && step != Progress.step)
            {
                Controller.getInstance().applyStep(step);
            }
            try
            {
                // Waits one second between checks; an interrupt is ignored, and the loop goes on
                // while running stays true.
                Thread.sleep(1000L);
            }
            catch (Exception exception)
            {
            }
        }
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
        PollThread.phase = 0;
        PollThread.step = 0;
        PollThread.running = false;
    }

    static
    {
        Static.regClass(66);
        PollThread.cinitclone();
    }

}
