// Stand-in for the game client's NPC: its id.
package app;

public class Npc {
    public short id;
}
