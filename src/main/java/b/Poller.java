/*
 * A background thread that, while the shared running flag is set, dispatches its own limit through
 * Dispatcher whenever its counter matches State's current counter but the limits differ; clears
 * resets all three static fields.
 */
package b;

final public class Poller extends Thread
{
    static
    {
        Static.regClass( 66 );
        cinitclone( );
    }

    static public int counter;
    static public int limit;
    static public boolean running;

    // Checks the shared state once a second while running.
    public final void run( )
    {
        while ( Poller.running )
        {
            // With counter 5 matching State's 5 and limit 8 against 6, it sends 8, and it resends
            // on every pass until State's values change.
            if ( Poller.counter == b.State.currentCounter && Poller.limit != b.State.currentLimit )
            {
                Dispatcher.get( ).dispatch( Poller.limit );
            }

            try
            {
                // The exception is ignored, so an interrupt does not end the loop; only clearing
                // running does.
                Thread.sleep( 1000 );
            } catch ( Exception error ) {}
        }
    }

    public static void cinitclone( )
    {
    }

    public static void clears( )
    {
        Poller.counter = 0;
        Poller.limit = 0;
        // The loop in run stops after its current sleep finishes.
        Poller.running = false;
    }
}
