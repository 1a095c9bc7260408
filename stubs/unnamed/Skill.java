// Stand-in for the game client's skill: its id and name.
package unnamed;

public class Skill {
    public short id;
    public String name;
}
