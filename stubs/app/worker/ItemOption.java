// Stand-in for the game client's item option: its template id and value.
package app.worker;

public class ItemOption {
    public ItemTemplate template;
    public int param;
}
