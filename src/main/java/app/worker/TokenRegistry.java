/*
 * Holds one shared table of tokens keyed by id; register and lookup both use it, and after clears
 * they throw until cinitclone builds a new table.
 */
package app.worker;

public
final  class TokenRegistry {


        public static TokenTable tokens;

    static {
        Static.regClass(21);
        cinitclone();
    }

    public static void cinitclone() {
        tokens = new TokenTable("VSKILL");
    }

    public  static void register(final Token token) {

        tokens.put(token.id, token);
    }

    public static Token lookup(final short id) {

        return (Token) tokens.get(id);
    }

    public static void clears() {

        tokens = null;
    }
}
