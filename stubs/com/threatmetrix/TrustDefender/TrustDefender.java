// Stand-in for the ThreatMetrix TrustDefender SDK, which is not published. No device profile is
// collected or sent: init checks its settings once per process, and a profile request only reports
// its status to the request's EndNotifier on another thread.
package com.threatmetrix.TrustDefender;

public final class TrustDefender {
    private static final TrustDefender INSTANCE = new TrustDefender();

    private boolean initialised;

    public static TrustDefender getInstance() {
        return INSTANCE;
    }

    public synchronized THMStatusCode init(Config config) {
        if (initialised)
            return THMStatusCode.THM_Already_Initialised;
        if (config.orgId == null || config.orgId.isEmpty())
            return THMStatusCode.THM_InvalidOrgID;
        if (config.context == null)
            return THMStatusCode.THM_Invalid_Context;
        if (config.fpServer == null || config.fpServer.isEmpty())
            return THMStatusCode.THM_Invalid_FP_Server;
        initialised = true;
        return THMStatusCode.THM_OK;
    }

    public synchronized THMStatusCode doProfileRequest(ProfilingOptions options) {
        if (!initialised)
            return THMStatusCode.THM_NotYet;
        if (options.endNotifier != null)
            new Thread(() -> options.endNotifier.complete(
                    new ProfilingResult(THMStatusCode.THM_OK, options.sessionId))).start();
        return THMStatusCode.THM_OK;
    }

    public void doPackageScan(int timeout) {
    }
}
