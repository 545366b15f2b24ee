/*
 * Tests of the application class's start-up and of its config fetch. Each fetch is pointed at a
 * local HTTP server through the calvitor.config.url system property. A valid body with fetch false
 * is stored in prefs and starts the ad networks. Any other body, or a network error, stores
 * nothing and leaves ads off. Servers started by a test are stopped after it, and the property is
 * restored.
 */
package calvitor.one.one2;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.shared.core.ads.AdManager;

import calvitor.one.one2.adutils.FreeShows_AppClass;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class AppClassTest extends AppTest {
    /**
     * Captured at class load so that stopServers can restore it after tests change it.
     */
    private static final String CONFIG_URL = System.getProperty("calvitor.config.url");

    private final FreeShows_AppClass app = (FreeShows_AppClass) RuntimeEnvironment.getApplication();
    private final List<HttpServer> servers = new ArrayList<>();

    @After
    public void stopServers() {
        servers.forEach(server -> server.stop(0));
        System.setProperty("calvitor.config.url", CONFIG_URL);
    }

    @Test
    public void startSkipsMultiDexAndSetsPrefsContextAndAppOpenManager() {
        // The app's start-up must log this MultiDex line, which shows that native multidex support
        // was found and the library stayed disabled.
        assertTrue(ShadowLog.getLogsForTag("MultiDex").stream()
                .anyMatch(log -> log.msg.equals("VM has multidex support, MultiDex support library is disabled.")));
        assertSame(app, FreeShows_AppClass.context);
        // A value written to the myPref file in mode 0 must be readable through prefs, which shows
        // that prefs is that same file.
        app.getSharedPreferences("myPref", 0).edit().putString("written", "here").commit();
        assertEquals("here", FreeShows_AppClass.prefs.getString("written", null));
        assertSame(app, appOpenManager().app);
    }

    @Test
    public void configWithFetchFalseIsStoredAndStartsTheAdNetworks() throws Exception {
        String config = new String(Files.readAllBytes(Paths.get("stubs/config.json")), UTF_8);
        fetchFrom(serve(config));
        // qurekalink1 is used as the sign that the stored config has arrived. Volley delivers on
        // the main looper, which await keeps running.
        await(() -> FreeShows_AppClass.prefs.contains("qurekalink1"), 10000);

        JsonObject json = JsonParser.parseString(config).getAsJsonObject();
        Map<String, ?> stored = FreeShows_AppClass.prefs.getAll();
        // Exactly eleven entries must be stored, and every key of the JSON must be among them with
        // the same value in string form.
        assertEquals(11, stored.size());
        for (String key : json.keySet()) {
            assertEquals(key, json.get(key).getAsString(), String.valueOf(stored.get(key)));
        }
        assertTrue(AdManager.adsEnabled);
        // The MoPub SDK must have been initialised with the banner unit taken from the config.
        assertEquals("mopub-banner-unit", MoPub.getSdkConfiguration().getAdUnitId());
    }

    @Test
    public void nothingIsStoredForFetchTrueAMissingKeyABadBodyOrANetworkError() throws Exception {
        SdkConfiguration before = MoPub.getSdkConfiguration();
        String config = new String(Files.readAllBytes(Paths.get("stubs/config.json")), UTF_8);
        // Five fetches that must all be rejected: fetch true, qurekalink1 missing, a refused
        // connection, a body that is not JSON, and an empty object.
        fetchFrom(serve(config.replace("\"fetch\": false", "\"fetch\": true")));
        fetchFrom(serve(config.replace("\"qurekalink1\"", "\"renamed\"")));
        int closedPort = serve(config);
        // After the two earlier serves this server sits at index 2. Stopping it makes its port
        // refuse connections.
        servers.remove(2).stop(0);
        fetchFrom(closedPort);
        fetchFrom(serve("not json"));
        fetchFrom(serve("{}"));
        // done is never true, so this only runs the looper for 1500 ms to let every response
        // arrive.
        await(() -> false, 1500);

        assertTrue(FreeShows_AppClass.prefs.getAll().isEmpty());
        assertFalse(AdManager.adsEnabled);
        // The same SdkConfiguration object means MoPub was not initialised again.
        assertSame(before, MoPub.getSdkConfiguration());
    }

    /** Serves the config from this machine; returns the port. */
    private int serve(String config) throws Exception {
        Path file = Files.createTempFile("config", ".json");
        Files.write(file, config.getBytes(UTF_8));
        // Port 0 lets the system choose a free port, which is read back below.
        HttpServer server = ConfigServer.start(0, file);
        servers.add(server);
        return server.getAddress().getPort();
    }

    private void fetchFrom(int port) {
        System.setProperty("calvitor.config.url", "http://127.0.0.1:" + port + "/");
        app.fetchConfig();
    }

    /** Runs the main looper, where Volley hands over its answers, until done or the time is up. */
    private static void await(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Sleeping 10 ms between looper runs gives Volley's worker threads time to deliver a
        // response.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            idle();
        }
    }
}
