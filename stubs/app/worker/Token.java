// Stand-in for the game client's item record, also used for its option cells and kinds, and for skills keyed by id.
package app.worker;

public class Token {
    public short id;
    public Token[] cells = new Token[0];
    public Token kind;
    public int width;
    public int quantity;
    public int code;
    public int type;
}
