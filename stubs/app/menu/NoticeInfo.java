// Stand-in for the game client's notice description: the image a notice dialog shows.
package app.menu;

public class NoticeInfo {
    public int imageId;

    public NoticeInfo(int id, int x, int y, int w, int h, int type) {
    }
}
