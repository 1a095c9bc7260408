// Stand-in for the game client's player profile: the current value it holds.
package app.menu;

public class Profile {
    public static Profile instance = new Profile();
    public Details details = new Details();

    public static Profile current() {
        return instance;
    }

    public static class Details {
        public Stat current = new Stat();
    }

    public static class Stat {
        public long value;
    }
}
