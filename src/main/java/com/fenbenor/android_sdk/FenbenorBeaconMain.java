package com.fenbenor.android_sdk;

import android.content.Context;

/**
 * Hands every call on to the process-wide RxBeacon, so a new instance per call loses nothing.
 */
public class FenbenorBeaconMain implements FenbenorBeaconMainInterface {
    /**
     * Every call overwrites the account, session, debug flag and context of the one shared beacon.
     */
    @Override
    public void startBeacon(String shopName, String session, boolean debug, Context context) {
        RxBeacon.getInstance().startBeacon(shopName, session, debug, context);
    }

    @Override
    public void updateSessionToken(String session) {
        RxBeacon.getInstance().updateSessionToken(session);
    }

    @Override
    public void logRequest(String id) {
        RxBeacon.getInstance().logRequest(id);
    }
}
