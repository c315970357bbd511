/*
 * Runs the beacon end to end against a local HttpServer that records every request URI. A system
 * property points RxBeacon at that server. Each module call idles the main looper, so the chained
 * background tasks have finished before the assertions run. The tests cover the once-a-day
 * startup, rejection before start, the log id, the latency update and what StatusFetcher returns.
 */
package com.fenbenor.android.beacon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.fenbenor.android_sdk.RxBeacon;
import com.sun.net.httpserver.HttpServer;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.Promise;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RiskBeaconTest {
    /**
     * The server's handler thread adds to this list while the test thread reads it.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String baseUrl;
    private ModuleDefinitionData module;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which the URL below reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The URI is recorded before the response goes out, so it is already in the list when
            // the client gets its status.
            received.add(exchange.getRequestURI().toString());
            // A length of -1 sends no body. The /missing path gives a 404 for the fetcher test.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, -1);
            exchange.close();
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("fenbenor.beacon.url", baseUrl);
        // Each test starts from a process with no beacon started yet.
        ReflectionHelpers.setStaticField(RxBeacon.class, "instance", null);
        // duplicateStartup is static as well, so it would otherwise carry over from an earlier
        // test.
        RxBeacon.setDuplicateStartup(false);
        // Background work runs at once, so idling the main looper finishes every task in the chain.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        module = new AppContext(RuntimeEnvironment.getApplication()).requireNativeModule("ETONativeModule");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Clearing the property sends any later code in this JVM back to the default URL.
        System.clearProperty("fenbenor.beacon.url");
    }

    private Promise call(String function, Object... args) {
        Promise promise = module.call(function, args);
        shadowOf(getMainLooper()).idle();
        return promise;
    }

    private List<String> requests(String path) {
        // The "?" stops a longer path from matching, so "/startup" matches "/startup?rt=..." but
        // not "/startupX?...".
        return received.stream().filter(r -> r.startsWith(path + "?")).collect(Collectors.toList());
    }

    @Test
    public void startRiskBeaconSendsStartupOnceADay() {
        call("startRiskBeacon", "shop one", "session-1");
        assertEquals(1, requests("/startup").size());
        assertTrue(requests("/startup").get(0).contains("&a=shop+one&s=session-1&"));

        // The same day's second start sends no new startup, because the first start already cached
        // it.
        call("startRiskBeacon", "shop one", "session-2");
        assertEquals(1, requests("/startup").size());
    }

    @Test
    public void startupCachedADayAgoIsSentAgain() throws Exception {
        try (OutputStream out = RuntimeEnvironment.getApplication().openFileOutput("rxbeacon_startup", Context.MODE_PRIVATE)) {
            // The cache has saveToStorage's format, with a time exactly one day old, so a new
            // startup goes out.
            out.write(("accountId=shop&time=" + (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))).getBytes("UTF-8"));
        }
        call("startRiskBeacon", "shop", "session-1");
        assertEquals(1, requests("/startup").size());
    }

    @Test
    public void updateNewSessionIsRejectedBeforeStartThenSendsUpdate() {
        // The stub wraps the IllegalStateException from checkStarted in an UnexpectedException,
        // whose message is the cause's toString. That is why the class name shows up in the
        // message.
        assertTrue(call("updateNewSession", "session-2").getError().getMessage().contains("IllegalStateException"));
        assertEquals(0, received.size());

        call("startRiskBeacon", "shop", "session-1");
        call("updateNewSession", "session-2");
        assertEquals(1, requests("/update").size());
        assertTrue(requests("/update").get(0).contains("&s=session-2&"));
    }

    @Test
    public void logRiskBeaconSendsLogWithItsId() {
        call("startRiskBeacon", "shop", "session-1");
        call("logRiskBeacon", "order 7");
        assertEquals(1, requests("/log").size());
        // The id is the last parameter, so the URL ends with it.
        assertTrue(requests("/log").get(0).endsWith("&id=order+7"));
    }

    @Test
    public void onlyAMeasuredImageLatencySendsUpdate() {
        call("startRiskBeacon", "shop", "session-1");
        ImageBeacon beacon = new ImageBeacon("", false);
        // A latency of 0 sends nothing, and 95 sends one update that carries "&l=95".
        beacon.new LatencyTask().onPostExecute(0L);
        beacon.new LatencyTask().onPostExecute(95L);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, requests("/update").size());
        assertTrue(requests("/update").get(0).contains("&l=95"));
    }

    @Test
    public void statusFetcherGivesTheStatusOrTheFailure() throws Exception {
        StatusChecker.StatusFetcher fetcher = new StatusChecker(false).new StatusFetcher();
        // doInBackground runs synchronously on the test thread and returns the HTTP status as
        // text.
        assertEquals("200", fetcher.doInBackground(baseUrl + "/startup"));
        assertEquals("404", fetcher.doInBackground(baseUrl + "/missing"));

        int closedPort;
        // Binding port 0 and then closing the socket leaves a port with nothing listening on it,
        // so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertTrue(fetcher.doInBackground("http://127.0.0.1:" + closedPort + "/").contains("Connection refused"));
    }
}
