/*
 * Keeps one RxBeacon per process, holding the account, session and ids, and sends them to the
 * beacon server. startBeacon records its arguments, makes a client id once and starts a
 * StartupCacheTask. updateSessionToken and logRequest then build a GET URL from every known value
 * and hand it to an asynchronous StatusFetcher. The static fields are shared with every task that
 * reads or sets them. The storage helpers keep small "key=value&time=millis" files in the app's
 * private storage. afterStartup saves the startup record unless duplicateStartup is set, then
 * starts an IpCheckTask.
 */
package com.fenbenor.android_sdk;

import android.content.Context;
import android.util.Log;

import com.fenbenor.android.beacon.IpCheckTask;
import com.fenbenor.android.beacon.StartupCacheTask;
import com.fenbenor.android.beacon.StatusChecker;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.UUID;

/**
 * The process-wide beacon: keeps the account, session and ids, and sends them to the beacon server.
 */
public final class RxBeacon {
    // The server's base URL is a setting, so runs and tests can point it at their own server.
    private static final String DEFAULT_URL = "https://api.beacon-cdn.example";

    private static RxBeacon instance;

    public static boolean duplicateStartup;
    public static String ipAddress;
    public static String pageId;
    public static String clientId;

    public String accountId;
    public String origin;
    public boolean debug;
    /**
     * A value of 0 counts as not measured, and it is then left out of the query.
     */
    public long imageLatency;
    private String session;
    /**
     * Stays null until startBeacon runs, so checkStarted uses it as the started flag. The storage
     * helpers dereference it, so they also need a started beacon.
     */
    private Context context;

    public static synchronized RxBeacon getInstance() {
        if (instance == null)
            instance = new RxBeacon();
        return instance;
    }

    public static void setDuplicateStartup(boolean duplicate) {
        duplicateStartup = duplicate;
    }

    /**
     * Calling this again overwrites every field but keeps the clientId that already exists. A null
     * context throws at getPackageName, after the fields above it are already overwritten.
     */
    public void startBeacon(String shopName, String session, boolean debug, Context context) {
        this.accountId = shopName;
        this.session = session;
        this.debug = debug;
        this.context = context;
        this.origin = context.getPackageName();
        if (clientId == null)
            clientId = UUID.randomUUID().toString();
        new StartupCacheTask(this).execute();
    }

    public void updateSessionToken(String session) {
        // The check throws before the session changes, so a rejected call keeps the old session.
        checkStarted();
        this.session = session;
        makeRequest("/update");
    }

    public void logRequest(String id) {
        checkStarted();
        send("/log", id);
    }

    public void makeRequest(String path) {
        send(path, null);
    }

    private void send(String path, String id) {
        try {
            // The base URL comes from the fenbenor.beacon.url property on each send. The
            // parameters always come in this order. For example, account "shop one", session "s1"
            // and id "order 7", with nothing else known but the client id and origin, give
            // ".../log?rt=<millis>&a=shop+one&s=s1&c=<uuid>&o=<package>&id=order+7".
            String url = System.getProperty("fenbenor.beacon.url", DEFAULT_URL) + path
                    + "?rt=" + System.currentTimeMillis()
                    + param("a", accountId) + param("s", session) + param("c", clientId)
                    + param("p", pageId) + param("o", origin) + param("ip", ipAddress)
                    + param("l", imageLatency != 0L ? imageLatency : null) + param("id", id);
            log("RX_DEBUG", "Request: " + url);
            // The fetch is asynchronous, so this returns before the request completes, and its
            // failures never reach the caller.
            new StatusChecker(debug).new StatusFetcher().execute(url);
        } catch (UnsupportedEncodingException e) {
            log("RX_DEBUG", "Failed encoding request");
        }
    }

    // Values not known yet are left out of the query.
    private static String param(String key, Object value) throws UnsupportedEncodingException {
        // URLEncoder turns a space into '+'. An empty string still adds "&key=" with no value.
        return value == null ? "" : "&" + key + "=" + URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

    private void checkStarted() {
        if (context == null)
            throw new IllegalStateException("The beacon is not started: call startBeacon first");
    }

    public void log(String tag, String msg) {
        if (debug)
            Log.d(tag, msg);
    }

    public static String readFromStorage(RxBeacon beacon, String key) {
        // The "\A" delimiter matches only at the start of the input, so next() returns the whole
        // file. An empty file gives "", and a missing file gives null.
        try (Scanner scanner = new Scanner(beacon.context.openFileInput(key), "UTF-8")) {
            scanner.useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    // Stores the value with the time, in the form that StartupCacheTask and IpCheckTask parse.
    public void saveToStorage(String key) {
        // Only the key "rxbeacon_img" stores the IP; any other key stores the account. For
        // example, account "shop" gives "accountId=shop&time=<millis>", and the value is not
        // URL-encoded.
        String value = key.equals("rxbeacon_img") ? "ip=" + ipAddress : "accountId=" + accountId;
        // MODE_PRIVATE replaces any earlier contents of the file.
        try (OutputStream out = context.openFileOutput(key, Context.MODE_PRIVATE)) {
            out.write((value + "&time=" + System.currentTimeMillis()).getBytes("UTF-8"));
        } catch (IOException e) {
            log("RX_DEBUG", "Failed writing to internal storage");
        }
    }

    public static void afterStartup(RxBeacon beacon) {
        // A duplicate startup leaves the stored record and its time untouched, but the IP check
        // runs either way.
        if (!duplicateStartup)
            beacon.saveToStorage("rxbeacon_startup");
        new IpCheckTask(beacon).execute();
    }
}
