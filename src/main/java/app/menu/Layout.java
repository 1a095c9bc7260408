/*
 * Holds six integer limits and a 17-entry integer palette as shared static state. The static block
 * fills them through cinitclone, and clears resets them to zeros and a null palette. Code that
 * reads the fields after clears sees those reset values until cinitclone runs again.
 */
package app.menu;

final public class Layout
{
    public static int firstLimit;
    public static int secondLimit;
    public static int thirdLimit;
    public static int fourthLimit;
    public static int fifthLimit;
    public static int sixthLimit;
    /**
     * Holds exactly 17 entries after cinitclone, so indexes 0 to 16 are valid; it is null after
     * clears.
     */
    public static int[] colors;

    public static void cinitclone()
    {
        int[] palette;
        Layout.firstLimit = 17;
        Layout.secondLimit = 24;
        Layout.thirdLimit = 33;
        Layout.fourthLimit = 36;
        Layout.fifthLimit = 40;
        Layout.sixthLimit = 3;
        // The local alias lets the assignments below fill the same array that colors now refers
        // to.
        Layout.colors = palette = new int[17];
        palette[0] = 1618168;
        palette[1] = 1938102;
        palette[2] = 43488;
        palette[3] = 16316528;
        palette[4] = 1628316;
        palette[5] = 3270903;
        palette[6] = 3576979;
        palette[7] = 6999725;
        palette[8] = 14594155;
        palette[9] = 8562616;
        palette[10] = 16026508;
        palette[11] = 1052688;
        palette[12] = 13952747;
        palette[13] = 15268088;
        palette[14] = 1628316;
        palette[15] = 2631752;
        palette[16] = 4079166;
    }

    public static void clears()
    {
        Layout.firstLimit = 0;
        Layout.secondLimit = 0;
        Layout.thirdLimit = 0;
        Layout.fourthLimit = 0;
        Layout.fifthLimit = 0;
        Layout.sixthLimit = 0;
        Layout.colors = null;
    }

    static
    {
        // Runs before cinitclone, so during this call the fields still hold their default zeros
        // and null.
        Static.regClass(84);
        Layout.cinitclone();
    }

}
