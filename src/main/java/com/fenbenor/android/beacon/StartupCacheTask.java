/*
 * Uses a cached startup record to suppress a repeated "/startup" request for the same account
 * within a day. doInBackground parses the "rxbeacon_startup" entry and sets RxBeacon's duplicate
 * flag. onPostExecute reads that flag on the main thread, sends the request only when the flag is
 * false, and calls RxBeacon.afterStartup in either case.
 */
package com.fenbenor.android.beacon;

import android.os.AsyncTask;

import com.fenbenor.android_sdk.RxBeacon;

import java.util.concurrent.TimeUnit;

public final class StartupCacheTask extends AsyncTask<Void, Void, Void> {
    public final RxBeacon beacon;

    public StartupCacheTask(RxBeacon beacon) {
        this.beacon = beacon;
    }

    @Override
    public final Void doInBackground(Void... params) {
        String startupCache = RxBeacon.readFromStorage(beacon, "rxbeacon_startup");
        if (startupCache != null) {
            try {
                String[] split = startupCache.split("&");
                String cachedAccountId = split[0].split("=")[1];
                String time = split[1].split("=")[1];
                // toDays truncates, so an entry 23 hours old gives 0 and one 25 hours old gives 1.
                long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - Long.parseLong(time));
                // The flag is set true only for a recent entry with a matching account id; an
                // older or different entry, or a parse failure, leaves the flag at its previous
                // value.
                if (days < 1 && beacon.accountId != null) {
                    if (beacon.accountId.equals(cachedAccountId))
                        RxBeacon.setDuplicateStartup(true);
                }
            } catch (Exception e) {
                beacon.log("RX_DEBUG", "Failed reading from internal storage");
            }
        } else {
            // A missing entry clears the flag.
            RxBeacon.setDuplicateStartup(false);
        }

        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        if (RxBeacon.duplicateStartup) {
            beacon.log("RX_INFO", "Duplicate /startup call - not making request");
        } else {
            beacon.makeRequest("/startup");
        }
        RxBeacon.afterStartup(beacon);
    }
}
