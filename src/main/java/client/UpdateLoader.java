/*
 * Fetches a text document from an address produced by TextDecoder during class initialisation,
 * cuts out its [server] and [notify] tagged sections, and keeps them in static fields. load()
 * later shows the notify text once as a UI notice with an icon widget, guarded by the loaded flag
 * and the current Display2 state. clears() resets this state, and cinitclone() rebuilds the tag
 * names and refetches.
 */
package client;

import app.menu.TextDecoder;
import client.main.Display2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UpdateLoader {

    public static String serverSection;
    private static boolean loaded;

    private static String notifyName;
    private static String serverName;
    private static String notifySection;

    static {
        Static.regClass(70);
        cinitclone();
    }

    public static void cinitclone() {
        loaded = false;
        // Strings.
        serverName = new String(new byte[]{
                's', 'e', 'r', 'v', 'e', 'r'
        });
        notifyName = new String(new byte[]{
                'n', 'o', 't', 'i', 'f', 'y'
        });
        try {
            String result = TextDecoder.decode(TextDecoder.encoded);
            // fetch turns every exception into "[error]", so this check also covers network
            // failures; the sections then keep their earlier values.
            if ((result = fetch(result)) == null || result.equals("") || result.indexOf("[error]") != -1) {
                return;
            }
            // Parse server & notify sections.
            serverSection = section(result, serverName);
            // A missing tag pair gives "" rather than null, so load() would still go ahead.
            notifySection = section(result, notifyName);
            // Notify entries are separated by ';', one per line.
            notifySection = notifySection.replace(';', '\n');
        } catch (Exception ignored) {
        }
    }

    /**
     * Resolves the name from the classpath root; any failure, including a missing resource, yields
     * "".
     */
    public static String readResource(String file) {
        String str = "/" + file;
        byte[] buf;
        try (InputStream is = "".getClass().getResourceAsStream(str)) {
            buf = is.readAllBytes();
            return new String(buf, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static void load() {
        // The notice is shown once, and not while on these two screens.
        if (Display2.state == Display2.stateStartup
                || Display2.state == Display2.stateLoading
                || loaded || notifySection == null) {
            return;
        }
        if (System.currentTimeMillis() > 2000) {
            Display2.prepareScreen();
            Message message = new Message(-1, 0, 0, 0, 0, 0);
            message.id = 1139;
            // notifySection must be non-null here, which the guard above ensures.
            Ui.showNotice(notifySection, message);
            Ui.root.noticeWidget = new Widget(Assets.noticeIcon, Ui.root, 1001, null);
            // Places the icon 35 pixels in from the right edge, a little above centre; on an
            // 800x600 screen that is x=765, y=265.
            Ui.root.noticeWidget.y = Display2.screenHeight / 2 - 35;
            Ui.root.noticeWidget.x = Display2.screenWidth - 35;
            // Set last, so a failed setup above lets a later call try again.
            loaded = true;
        }
    }

    private static String fetch(String address) {
        try {
            final URL url = new URL(address);
            final HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setConnectTimeout(1000);
            con.setDoOutput(true);
            con.connect();
            final StringBuilder buffer = new StringBuilder();
            final BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
            try {
                String line;
                while ((line = br.readLine()) != null) {
                    // readLine drops line breaks, so the body arrives as one line; this is why
                    // notify entries need ';' as their separator.
                    buffer.append(line);
                }
            } finally {
                br.close();
            }
            final String content = buffer.toString();
            con.disconnect();
            return content;
        } catch (Exception e) {
            e.printStackTrace();
            return "[error]";
        }
    }

    private static String section(String source, String key) {
        String content = "";
        String[] fields = new String[2];
        fields[0] = "[" + key + "]";
        fields[1] = "[/" + key + "]";
        if (source.indexOf(fields[0]) != -1 && source.indexOf(fields[1]) != -1) {
            // Uses the first opening and closing tags; for "[notify]a;b[/notify]" this yields
            // "a;b".
            content = source.substring(source.indexOf(fields[0]) + fields[0].length(), source.indexOf(fields[1]));
        }
        return content;
    }

    public static void clears() {
        serverSection = null;
        notifySection = null;
        loaded = false;
        // Strings.
        notifyName = serverName = null;
    }

}
