/*
 * Holds seven shared static arrays. Class initialization sizes each array to three slots, and
 * clears drops all of them to null.
 */
package b;

final public class Tables
{
    static
    {
        Static.regClass( 65 );
        cinitclone( );
    }

    public static int [] counts;
    public static int [] offsets;
    public static int [] limits;
    public static int [] steps;
    public static int [] [] grid;
    public static int [] [] matrix;
    public static Entry [] entries;

    public static void cinitclone( )
    {
        counts = new int [ 3 ];
        offsets = new int [ 3 ];
        limits = new int [ 3 ];
        steps = new int [ 3 ];
        // Only the three outer slots exist here, and each row stays null until it is assigned.
        grid = new int [ 3 ] [ ];
        matrix = new int [ 3 ] [ ];
        entries = new Entry [ 3 ];
    }

    public static void clears( )
    {
        // After this, indexing any of the arrays throws NullPointerException until cinitclone runs
        // again.
        counts = null;
        offsets = null;
        limits = null;
        steps = null;
        grid = null;
        matrix = null;
        entries = null;
    }
}
