/*
 * Calls ETONativeModule through the AppContext stub the way JavaScript would, under Robolectric.
 * Each setUp builds a new context whose listener records every event as "name body". The tests
 * cover hello, the onChange event, the passing through of http.agent, fingerprint init order and
 * the map that RNUserAgent returns.
 */
package com.belraren.nativemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.belraren.nativemodule.fenbenor.RNUserAgent;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ETONativeModuleTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<Object> events = new ArrayList<>();
    private ModuleDefinitionData module;

    @Before
    public void setUp() {
        AppContext appContext = new AppContext(RuntimeEnvironment.getApplication());
        appContext.setEventListener((name, body) -> {
            events.add(name + " " + body);
            return Unit.INSTANCE;
        });
        // The stub reads expo-module.config.json from the working directory, so these tests have
        // to run from the project root.
        module = appContext.requireNativeModule("ETONativeModule");
    }

    @Test
    public void hello() {
        assertEquals("Hello world! 👋", module.call("hello").getValue());
    }

    @Test
    public void setValueAsyncSendsOnChange() {
        // No error means the call resolved without throwing. Map.toString renders the event body
        // as {value=blue}.
        assertNull(module.call("setValueAsync", "blue").getError());
        assertEquals(List.of("onChange {value=blue}"), events);
    }

    @Test
    public void getHttpAgentGivesTheProperty() {
        // The property is JVM-wide, so it stays set for any later tests in the same run.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        assertEquals("Dalvik/2.1.0 (Linux; U; Android 15)", module.call("getHttpAgent").getValue());
    }

    // The SDK stays initialised for the process, so the failed init has to come first.
    @Test
    public void getDeviceFingerPrintNeedsTheFingerprintServer() {
        // Without a fingerprint server the call must not give THM_OK. The call after it, with a
        // server, must give it.
        assertNotEquals("THM_OK", module.call("getDeviceFingerPrint", "session-1", "org-1", null).getValue());
        assertEquals("THM_OK", module.call("getDeviceFingerPrint", "session-1", "org-1", "fp.example").getValue());
    }

    @Test
    public void getUserAgentDescribesTheApp() {
        Map<String, Object> agent = new RNUserAgent(RuntimeEnvironment.getApplication()).getUserAgent();
        // The map must hold exactly eight entries, though only four of them are checked here.
        assertEquals(8, agent.size());
        assertEquals("com.evdavan.voda_fiji", agent.get("packageName"));
        assertEquals("voda_fiji", agent.get("shortPackageName"));
        assertEquals("3.0.0", agent.get("applicationVersion"));
        assertEquals("32", agent.get("buildNumber"));
    }
}
