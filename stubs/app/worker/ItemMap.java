// Stand-in for the game client's item lying on the map: position, template and owner (-1: nobody).
package app.worker;

public class ItemMap {
    public ItemTemplate template;
    public int x;
    public int y;
    public int ownerId;
}
