// Stand-in for the game client's notice speaker: the one whose id (avatar) the notice shows.
package client;

public class Message {
    public int id;

    public Message(int a, int b, int c, int d, int e, int f) {
    }
}
