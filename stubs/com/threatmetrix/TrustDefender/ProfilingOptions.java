// Stand-in for the ThreatMetrix TrustDefender SDK, which is not published: a profile request.
package com.threatmetrix.TrustDefender;

import java.util.List;

public class ProfilingOptions {
    String sessionId;
    EndNotifier endNotifier;

    public ProfilingOptions setCustomAttributes(List<String> attributes) {
        return this;
    }

    public ProfilingOptions setSessionID(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public ProfilingOptions setEndNotifier(EndNotifier endNotifier) {
        this.endNotifier = endNotifier;
        return this;
    }
}
