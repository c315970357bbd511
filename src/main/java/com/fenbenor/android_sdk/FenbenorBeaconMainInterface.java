/*
 * Declares the three beacon calls that FenbenorBeaconMain forwards to the process-wide RxBeacon.
 */
package com.fenbenor.android_sdk;

import android.content.Context;

public interface FenbenorBeaconMainInterface {
    void startBeacon(String shopName, String session, boolean debug, Context context);

    void updateSessionToken(String session);

    void logRequest(String id);
}
