// Stand-in for the ThreatMetrix TrustDefender SDK, which is not published: its init settings.
package com.threatmetrix.TrustDefender;

import android.content.Context;

public class Config {
    String orgId;
    Context context;
    String fpServer;

    public Config setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public Config setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * This stub ignores the seconds, unlike the real SDK, which uses them as its timeout.
     */
    public Config setTimeout(int seconds) {
        return this;
    }

    public Config setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public Config setRegisterForLocationServices(boolean register) {
        return this;
    }
}
