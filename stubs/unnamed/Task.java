// Stand-in for the game client's item page entry: its type code, count and option slots.
package unnamed;

public class Task {
    public int code;
    public int count;
    public Slot[] slots = new Slot[0];

    public static class Slot {
        public Card card = new Card();
        public int index;
    }

    public static class Card {
        public int kind;
    }
}
