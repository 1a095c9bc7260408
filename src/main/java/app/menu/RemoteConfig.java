/*
 * Fetches a text document over HTTP when the class is initialized, copies two bracketed sections
 * of it into static fields, and later shows the second section as a notice dialog. The static
 * block runs the fetch. load() shows the notice at most once while the app is outside its init and
 * loading states. clears() resets every static field, including the tag names, so cinitclone()
 * must run again before extraction works.
 */
package app.menu;

import app.menu.main.AppState;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * ------------------------------------
 * RemoteConfig
 * ------------------------------------
 */
public final class RemoteConfig {

    static {
        Static.regClass(70);
        cinitclone();
    }

    /**
     * Holds the text between the server tags, or an empty string when they are absent; it stays
     * null if the fetch fails or returns empty or error content.
     */
    public static String serverValue;
    private static String notifyValue;

    /**
     * True once the notice has been shown; cinitclone() resets it to false rather than setting it.
     */
    private static boolean initialized;
    private static String SERVER_KEY;
    private static String NOTIFY_KEY;

    // ==============================================================
    // INICIALIZAÇÃO
    // ==============================================================
    public static void cinitclone() {
        initialized = false;
        SERVER_KEY = new String(new byte[]{115, 101, 114, 118, 101, 114});
        NOTIFY_KEY = new String(new byte[]{110, 111, 116, 105, 102, 121});

        try {
            String fileURL = TextDecoder.decode(TextDecoder.encoded);
            String content = "";

            // fetch() reports failure by returning the "[error]" marker rather than null, so the
            // check below is what catches network errors.
            if ((content = fetch(fileURL)) == null) {
                return;
            }

            if (content.equals("") || content.indexOf("[error]") != -1) {
                return;
            }

            // processa o conteúdo
            serverValue = extractTag(content, SERVER_KEY);
            // extractTag() returns an empty string, never null, for a missing tag, so replace
            // cannot hit null here; semicolons become line breaks, e.g. "a;b" shows as two lines.
            notifyValue = extractTag(content, NOTIFY_KEY).replace(';', '\n');

        } catch (Exception ex) {
            return;
        }
    }

    // ==============================================================
    // LEITURA DE ARQUIVOS
    // ==============================================================
    public static String readResource(String fileName) {
        String path = "/" + fileName;

        StringBuffer buffer = new StringBuffer();
        // A missing resource gives a null stream, so readAllBytes throws and the catch yields an
        // empty string; callers cannot tell a missing file from an empty one.
        try (InputStream fis = "".getClass().getResourceAsStream(path)) {
            byte[] data = fis.readAllBytes();
            buffer.append(new String(data, "UTF-8"));
        } catch (Exception ex) {
            buffer = new StringBuffer();
        }
        return buffer.toString();
    }

    // ==============================================================
    // LOAD
    // ==============================================================

    // Mostra o aviso remoto uma vez, fora dos estados de início e carregamento
    public static void load() {
        if (AppState.state != AppState.STATE_INIT

                && AppState.state != AppState.STATE_LOADING

                && !initialized && notifyValue != null) {

            if (System.currentTimeMillis() > 2000) {
                AppState.resetInput();
                NoticeInfo info = new NoticeInfo(-1,

                        0, 0, 0, 0, 0);
                info.imageId = 1139;

                Dialogs.show(notifyValue, info);

                Dialogs.notice.closeButton = new Button(Sprites.button, Dialogs.notice,
                        1001, null);

                // Positions the close button 35 pixels left of the horizontal centre and 35 pixels
                // above the bottom edge of the screen.
                Dialogs.notice.closeButton.x = AppState.screenWidth / 2 - 35;
                Dialogs.notice.closeButton.y = AppState.screenHeight - 35;

                // Set only after the dialog is shown, so later calls do nothing until clears()
                // resets it.
                initialized = true;
            }


        }
    }
    // ==============================================================
    // MÉTODOS AUXILIARES
    // ==============================================================


    private static String fetch(String fileURL) {
        URL url = null;

        try {
            url = new URL(fileURL);
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            urlConn.setRequestMethod("GET");
            urlConn.setConnectTimeout(1000);
            urlConn.setDoOutput(true);
            urlConn.connect();

            StringBuilder sb = new StringBuilder();
            // Lines are joined with no separator, so the ';' replacement in cinitclone() is the
            // only way to put line breaks into the notice.
            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConn.getInputStream(), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            } finally {
                reader.close();
            }

            String content = sb.toString();
            urlConn.disconnect();
            return content;

        } catch (Exception ex) {
            // Any failure, including the 1000 ms connect timeout, becomes the "[error]" marker.
            ex.printStackTrace();
            return "[error]";
        }
    }

    private static String extractTag(String source, String tag) {
        String response = "";
        // Both tags must be present, and only the first of each is used. For "[x]hi[/x]" and tag
        // "x", startIndex is 3 and endIndex is 5, giving "hi". An end tag placed before the start
        // tag makes substring throw.
        if (source.indexOf("[" + tag + "]") != -1 && source.indexOf("[/" + tag + "]") != -1) {
            String startTag = "[" + tag + "]";
            String endTag = "[/" + tag + "]";
            int startIndex = source.indexOf(startTag) + startTag.length();
            int endIndex = source.indexOf(endTag);
            response = source.substring(startIndex, endIndex);
        }
        return response;
    }

    /**
     * Nulling the tag names means extractTag() cannot be used until cinitclone() runs again;
     * load() then does nothing because notifyValue is null.
     */
    public static void clears() {
        serverValue = null;
        notifyValue = null;
        initialized = false;
        SERVER_KEY = null;
        NOTIFY_KEY = null;
    }
}
