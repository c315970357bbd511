// Stand-in for the ThreatMetrix TrustDefender SDK, which is not published: the status codes used.
package com.threatmetrix.TrustDefender;

public enum THMStatusCode {
    THM_NotYet("Not yet"),
    THM_OK("OK"),
    THM_Already_Initialised("Already initialised"),
    THM_InvalidOrgID("Invalid org id"),
    THM_Invalid_Context("Invalid context"),
    THM_Invalid_FP_Server("Invalid fingerprint server");

    public final String desc;

    THMStatusCode(String desc) {
        this.desc = desc;
    }
}
