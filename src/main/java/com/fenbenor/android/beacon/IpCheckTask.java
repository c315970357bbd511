/*
 * Decides on a background thread whether the device's public IP has changed since it was last
 * cached, and if so starts an image latency measurement. doInBackground fetches the address from
 * ipify into the static RxBeacon.ipAddress, compares it with the "rxbeacon_img" storage entry, and
 * saves that entry again on a change. onPostExecute then builds a query from RxBeacon's static and
 * instance fields and runs ImageBeacon.LatencyTask. Any exception yields false, so no measurement
 * starts.
 */
package com.fenbenor.android.beacon;

import android.os.AsyncTask;

import com.fenbenor.android_sdk.RxBeacon;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class IpCheckTask extends AsyncTask<Void, Void, Boolean> {
    public final RxBeacon beacon;

    public IpCheckTask(RxBeacon beacon) {
        this.beacon = beacon;
    }

    @Override
    public final Boolean doInBackground(Void... params) {
        boolean ipChanged = false;
        String ipCache = RxBeacon.readFromStorage(beacon, "rxbeacon_img");
        try {
            URLConnection con = new URL("https://api64.ipify.org").openConnection();
            // Both timeouts are 250 ms, so a slow lookup fails quickly and is treated as no
            // change.
            con.setConnectTimeout(250);
            con.setReadTimeout(250);
            try (Scanner scanner = new Scanner(con.getInputStream(), "UTF-8")) {
                // The "\\A" delimiter makes next() return the whole response body as one token.
                scanner.useDelimiter("\\A");
                RxBeacon.ipAddress = scanner.hasNext() ? scanner.next() : null;
                if (ipCache != null) {
                    // the cache holds the last ip and the time it was stored
                    String[] split = ipCache.split("&");
                    // Only the text after the first '=' in each '&'-separated field is read; a
                    // malformed entry throws and ends up as no change.
                    String cachedIp = split[0].split("=")[1];
                    String time = split[1].split("=")[1];
                    long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - Long.parseLong(time));
                    // The IP counts as unchanged when no address came back, or when the entry is
                    // under a day old and matches. An entry 30 hours old gives days = 1 and counts
                    // as changed even for the same IP.
                    ipChanged = !(RxBeacon.ipAddress == null || (days < 1 && RxBeacon.ipAddress.equals(cachedIp)));
                } else {
                    ipChanged = true;
                }
                if (ipChanged)
                    beacon.saveToStorage("rxbeacon_img");
            }
        } catch (Exception e) {
            beacon.log("RX_DEBUG", "Failed checking ip");
            ipChanged = false;
        }
        return ipChanged;
    }

    @Override
    public final void onPostExecute(Boolean ipChanged) {
        if (ipChanged) {
            if (RxBeacon.pageId == null) {
                // An existing pageId is kept; otherwise it becomes the first 6 characters of a
                // random UUID.
                RxBeacon.pageId = UUID.randomUUID().toString().substring(0, 6);
            }
            String urlWithQuery = "&c=" + RxBeacon.clientId;
            urlWithQuery += "&p=" + RxBeacon.pageId;
            urlWithQuery += "&a=" + beacon.accountId;
            urlWithQuery += "&o=" + beacon.origin;
            urlWithQuery += "&rt=" + System.currentTimeMillis();

            (new ImageBeacon(urlWithQuery, beacon.debug)).new LatencyTask().execute();
        }
    }
}
