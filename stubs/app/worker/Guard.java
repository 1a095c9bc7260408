// Stand-in for the game client's training step the add-on resumes each cycle.
package app.worker;

public class Guard {
    public static Guard instance = new Guard();

    public static Guard pause() {
        return instance;
    }

    public void resume() {
    }
}
