/*
 * Wraps the TrustDefender SDK for device profiling. init builds a Config once per instance from
 * the org ID and fingerprint server, then initialises the shared TrustDefender singleton.
 * doProfile relies on that singleton to start a profiling request tagged with a session ID. The
 * outcome arrives asynchronously in CompletionNotifier, which logs it.
 */
package com.belraren.nativemodule.vestadfp

import android.content.Context
import android.util.Log

import com.threatmetrix.TrustDefender.Config
import com.threatmetrix.TrustDefender.EndNotifier
import com.threatmetrix.TrustDefender.ProfilingOptions
import com.threatmetrix.TrustDefender.ProfilingResult
import com.threatmetrix.TrustDefender.THMStatusCode
import com.threatmetrix.TrustDefender.TrustDefender

class DeviceFingerPrint {
    private val mCtx: Context

    private var config: Config? = null
    
    constructor(reactContext: Context) {
        mCtx = reactContext
    }

    fun init(orgID: String?, fingerPrintUrl: String?) {
        // Config is built only on the first call; later calls reuse it even if orgID or
        // fingerPrintUrl differ.
        if (config == null) {
            config = Config()
                .setOrgId(orgID)
                .setContext(mCtx)
                .setTimeout(10)
                .setFPServer(fingerPrintUrl)
                .setRegisterForLocationServices(true)
        }

        val THMStatusInit = TrustDefender.getInstance().init(config)
        // THM_Already_Initialised counts as success, so repeated init calls log success.
        if (THMStatusInit != THMStatusCode.THM_OK && THMStatusInit != THMStatusCode.THM_Already_Initialised) {
            Log.d(
                "Init is not successful ",
                THMStatusInit.desc + ". Can't perform profiling."
            )
        } else {
            Log.d("Successfully init-ed ", THMStatusInit.desc)
        }
    }

    fun doProfile(session: String?): THMStatusCode {
        val sAttributes: MutableList<String?> = ArrayList<String?>()
        // The custom attributes list carries a single placeholder entry.
        sAttributes.add("-")
        val options =
            ProfilingOptions().setCustomAttributes(sAttributes)
                .setSessionID(session)
                .setEndNotifier(CompletionNotifier())
        // Returns only the status of starting the request; the final result comes later through
        // complete.
        return TrustDefender.getInstance().doProfileRequest(options)
    }

    private class CompletionNotifier : EndNotifier {
        override fun complete(result: ProfilingResult) {
            if (result.status == THMStatusCode.THM_OK) {
                Log.i(
                    "ApplicationName ",
                    "Profile completed with: " + result.status + " - " + result.status.desc
                )
            } else {
                Log.i("ApplicationName ", "Error")
            }
            // A package scan starts after every completion, whether profiling succeeded or not.
            TrustDefender.getInstance().doPackageScan(0)
        }
    }
    
}
