/*
 * Holds an encoded string and a decode routine that reverses a position-dependent shift to turn
 * such text back into characters.
 */
package app.menu;

final public class TextDecoder
{
    public static String encoded;

    public static void cinitclone()
    {
        TextDecoder.encoded = "\u0294\u02a1\u02a2\u029f\u026a\u0260\u0261\u029b\u02a9\u029a\u0294\u025e\u0263\u0261\u0261\u0260\u02ab\u02a8\u0293\u0292\u029b\u025d\u0293\u02a0\u029f\u0262\u0280\u0295\u02a0\u02a2\u0282\u0295\u02a3\u02a8\u0298\u02a6\u025a\u02a1\u02a6\u02a3";
    }

    // each character is shifted down by 556 plus its position modulo 9
    public static String decode(String text)
    {
        String result = "";
        int i = 0;
        while (i < text.length())
        {
            // At position 10, for example, the offset is 556 + 10 % 9 = 557. Each pass builds a
            // new string, so the text gathered so far is copied again each time.
            result = new StringBuilder(String.valueOf(result)).append((char)(text.charAt(i) - 556 - i % 9)).toString();
            ++i;
        }
        return new String(result);
    }

    public static void clears()
    {
        encoded = null;
    }

    static
    {
        Static.regClass(73);
        cinitclone();
    }

}
