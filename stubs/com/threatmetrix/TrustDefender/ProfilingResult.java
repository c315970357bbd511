// Stand-in for the ThreatMetrix TrustDefender SDK, which is not published: a profile's outcome.
package com.threatmetrix.TrustDefender;

public class ProfilingResult {
    private final THMStatusCode status;
    private final String sessionID;

    ProfilingResult(THMStatusCode status, String sessionID) {
        this.status = status;
        this.sessionID = sessionID;
    }

    public THMStatusCode getStatus() {
        return status;
    }

    public String getSessionID() {
        return sessionID;
    }
}
