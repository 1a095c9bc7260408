/*
 * Fetches a remote text response when the class loads, cuts two tagged segments out of it, and
 * later shows one of them as a notification popup. The static initializer runs cinitclone, which
 * fills serverBlock and notifyBlock through fetchUrl and pickSegment. loadIfNeeded reads
 * notifyBlock and the fetched flag so the popup appears only once, and clears resets all of this
 * shared state. fetchText separately reads a classpath resource as UTF-8 text.
 */
package unnamed;

import app.menu.TextDecoder;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import main.GameApi;

public final class ConfigLoader {

    public static String serverBlock;
    private static String notifyBlock;
    /**
     * Set by loadIfNeeded once the popup is shown, so the popup is not built again; it is
     * unrelated to the network fetch.
     */
    private static boolean fetched;
    private static String serverKey;
    private static String notifyKey;

    static {
        Static.regClass(70);
        cinitclone();
    }

    public static void cinitclone() {
        fetched = false;
        // Both keys are the tag names that pickSegment looks for in the response.
        serverKey = new String(new byte[]{115,
                101, 114, 118, 101, 114});
        notifyKey = new String(new byte[]{110,
                111, 116, 105, 102, 121});
        try {
            String response = fetchUrl(TextDecoder.decode(TextDecoder.encoded));
            // fetchUrl reports every failure as "[error]", so this check also covers network
            // errors; the blocks then keep their previous values, which are null on first load.
            if (response == null || response.equals("") || response.indexOf("[error]") != -1) {
                return;
            }
            serverBlock = pickSegment(response, serverKey);
            // ';' separates the lines of the notification text
            notifyBlock = pickSegment(response, notifyKey).replace(';', '\n');
        } catch (Exception e) {
            // leave the blocks unset when the response cannot be read
        }
    }

    public static String fetchText(String filename) {
        // The leading slash makes the lookup start at the classpath root, so "a.txt" becomes
        // "/a.txt".
        String result = "/".concat(filename);
        try (InputStream in = "".getClass().getResourceAsStream(result)) {
            byte[] buffer = in.readAllBytes();
            result = new String(buffer, "UTF-8");
        } catch (Exception e) {
            // A missing resource gives a null stream, and reading it throws here, so the caller
            // gets "" as well.
            result = "";
        }
        return result;
    }

    public static void loadIfNeeded() {
        // Shows the notification popup once, outside of the loading and login states
        if (GameApi.gameState != GameApi.loadingState
                && GameApi.gameState != GameApi.loginState
                && !fetched && notifyBlock != null
                && System.currentTimeMillis() > 2000L) {
            GameApi.resetInterface();
            InterfaceItem item = new InterfaceItem(-1, 0, 0, 0, 0, 0);
            item.id = 1139;
            InterfaceManager.register(notifyBlock, item);
            InterfaceManager.current.popup = new PopupWindow(Styles.defaultStyle, InterfaceManager.current, 1001, null);
            // For an 800x600 screen this places the popup at x=365, y=565.
            InterfaceManager.current.popup.x = GameApi.screenWidth / 2 - 35;
            InterfaceManager.current.popup.y = GameApi.screenHeight - 35;
            fetched = true;
        }
    }

    private static String fetchUrl(String url) {
        try {
            URL urlObj = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlObj.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(1000);
            connection.setDoOutput(true);
            connection.connect();
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            try {
                String line;
                // Read response line-by-line
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine drops the line breaks, so lines are joined with nothing between
                    // them, which is why the notify text marks its own breaks with ';'.
                    stringBuilder.append(line);
                }
            } finally {
                bufferedReader.close();
            }
            String response = stringBuilder.toString();
            connection.disconnect();
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            return "[error]";
        }
    }

    // Returns the text between [key] and [/key], or "" when either tag is missing
    private static String pickSegment(String block, String key) {
        if (block.indexOf("[" + key + "]") != -1
                && block.indexOf("[/" + key + "]") != -1) {
            String[] endpoints = new String[]{"[" + key + "]",
                    "[/" + key + "]"};
            // Uses the first occurrence of each tag; for "x[k]abc[/k]y" with key "k" the start is
            // 1+3=4 and the end is 7, giving "abc".
            return block.substring(block.indexOf(endpoints[0]) + endpoints[0].length(), block.indexOf(endpoints[1]));
        } else {
            return "";
        }
    }

    /**
     * After this, loadIfNeeded shows nothing, because notifyBlock is null, until cinitclone runs
     * again.
     */
    public static void clears() {
        serverBlock = null;
        notifyBlock = null;
        fetched = false;
        serverKey = null;
        notifyKey = null;
    }
}
