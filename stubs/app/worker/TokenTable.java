// Stand-in for the game client's named table of skills.
package app.worker;

import java.util.Hashtable;

public class TokenTable extends Hashtable {
    public TokenTable(String name) {
    }
}
