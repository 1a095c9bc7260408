package app.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.menu.main.AppState;
import com.sun.net.httpserver.HttpServer;
import host.Console;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RemoteConfigTest {
    /**
     * Used as the names in the [name]...[/name] pairs of the response body.
     */
    private static final String SERVER = new String(new byte[]{115, 101, 114, 118, 101, 114});
    private static final String NOTIFY = new String(new byte[]{110, 111, 116, 105, 102, 121});
    /**
     * A semicolon in the fetched notice is shown as a line break.
     */
    private static final String NOTICE = "Th\u00f4ng b\u00e1o;d\u00f2ng 2";
    private static final String SHOWN = "Th\u00f4ng b\u00e1o\nd\u00f2ng 2";
    private static HttpServer server;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system pick a free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("[" + SERVER + "]s1.example:14445[/" + SERVER + "]\n["
                    + NOTIFY + "]" + NOTICE + "[/" + NOTIFY + "]\n").getBytes(StandardCharsets.UTF_8);
            // Closing after each answer means every fetch opens a new connection.
            exchange.getResponseHeaders().add("Connection", "close");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
        // Leaves the proxy on port 9, the closed port the failure tests use.
        System.setProperty("http.proxyPort", "9");
    }

    @BeforeEach
    void setUp() {
        Console.capture();
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Java's HTTP client goes through these proxy settings, so this server answers whatever
        // URL is fetched.
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        AppState.state = AppState.STATE_INIT;
        AppState.screenWidth = 240;
        AppState.screenHeight = 320;
        Dialogs.notice = new Dialogs();
        RemoteConfig.clears();
        // The fetch happens here, so serverValue is already set when a test begins.
        RemoteConfig.cinitclone();
    }

    private static int shown() {
        return Console.text().split(SHOWN, -1).length - 1;
    }

    // the fetch fills the server value; load() shows the notice once, after start-up
    @Test
    void fetchesAndShowsNoticeOnce() {
        assertEquals("s1.example:14445", RemoteConfig.serverValue);
        AppState.state = 2;
        RemoteConfig.load();
        RemoteConfig.load();
        assertEquals(1, shown(), Console.text());
        // The close button position expected for the 240 by 320 screen set above.
        assertEquals(85, Dialogs.notice.closeButton.x);
        assertEquals(285, Dialogs.notice.closeButton.y);
    }

    @Test
    void noNoticeWhileStartingOrLoading() {
        // The starting state and the loading state both show nothing; state 2 shows the notice.
        RemoteConfig.load();
        AppState.state = AppState.STATE_LOADING;
        RemoteConfig.load();
        assertEquals(0, shown());
        AppState.state = 2;
        RemoteConfig.load();
        assertEquals(1, shown());
    }

    // the UTF-8 text of resource "/" + name (from src/test/device), "" when missing
    @Test
    void readsResourceTextWhole() {
        assertEquals("Th\u00f4ng b\u00e1o: m\u00e1y ch\u1ee7 b\u1ea3o tr\u00ec l\u00fac 9 gi\u1edd\n",
                RemoteConfig.readResource("note.txt"));
        // A missing resource reads as an empty string.
        assertEquals("", RemoteConfig.readResource("none.txt"));
    }

    // a failed fetch (proxy on a closed port) keeps the values fetched before
    @Test
    void failedFetchKeepsOldValues() {
        System.setProperty("http.proxyPort", "9");
        // This fetch fails, and the values from setUp's fetch remain.
        RemoteConfig.cinitclone();
        assertEquals("s1.example:14445", RemoteConfig.serverValue);
        AppState.state = 2;
        RemoteConfig.load();
        assertEquals(1, shown(), Console.text());
    }

    // with no notice fetched yet, load() opens no dialog
    @Test
    void failedFirstFetchShowsNoDialog() {
        System.setProperty("http.proxyPort", "9");
        // clears drops the earlier values before the failing fetch.
        RemoteConfig.clears();
        RemoteConfig.cinitclone();
        AppState.state = 2;
        RemoteConfig.load();
        assertNull(Dialogs.notice.closeButton);
    }
}
