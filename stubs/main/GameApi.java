// Stand-in for the game client's main class: its states, screen size, player, session and dialogs.
package main;

import unnamed.MessageBox;
import unnamed.Player;
import unnamed.Session;

public class GameApi {
    public static int loadingState = 1;
    public static int loginState = 2;
    public static int gameState;
    public static int exemptMode = 1;
    public static int currentMode;
    public static int screenWidth;
    public static int screenHeight;
    public static int pickupState;
    public static boolean compactStrings;
    public static boolean useFirstEntry;
    public static Player player = Player.getInstance();
    public static Session session = new Session();
    public static Client client = new Client();
    public static Client state;
    public static MessageBox dialog;
    public static Registry registry = new Registry();
    public static Manager manager = new Manager();

    public static void resetInterface() {
    }

    public static void showMessage(String text) {
        System.out.println(text);
    }

    public static class Client {
        public void connect() {
            System.out.println("-> connect");
        }
    }

    public static class Registry {
        public void refresh() {
        }
    }

    public static class Manager {
        public void init() {
        }

        public void setup() {
        }
    }
}
