// Stand-in for the ThreatMetrix TrustDefender SDK, which is not published: told when a profile ends.
package com.threatmetrix.TrustDefender;

public interface EndNotifier {
    void complete(ProfilingResult result);
}
