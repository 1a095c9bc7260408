// Stand-in for the game client's request service: item moves (selling) and skill requests.
package app.layout;

public class RequestService {
    public static RequestService instance = new RequestService();

    public static RequestService getInstance() {
        return instance;
    }

    public void sendMoveAction(byte action, byte type, short index) {
        System.out.println("-> sendMoveAction " + action + " " + type + " " + index);
    }

    public void sendSkill(int id) {
        System.out.println("-> sendSkill " + id);
    }
}
