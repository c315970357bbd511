package com.belraren.nativemodule

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.belraren.nativemodule.fenbenor.RNUserAgent
import com.belraren.nativemodule.fenbenor.FenbenorModule
import com.belraren.nativemodule.vestadfp.DeviceFingerPrint
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ETONativeModule : Module() {
  // Each module class must implement the definition function. The definition consists of components
  // that describes the module's functionality and behavior.
  override fun definition() = ModuleDefinition {
    // Sets the name of the module that JavaScript code will use to refer to the module. Takes a string as an argument.
    // Can be inferred from module's class name, but it's recommended to set it explicitly for clarity.
    // The module will be accessible from `requireNativeModule('ETONativeModule')` in JavaScript.
    Name("ETONativeModule")

    // Defines event names that the module can send to JavaScript.
    Events("onChange")

    // Defines a JavaScript synchronous function that runs the native code on the JavaScript thread.
    Function("hello") {
      "Hello world! 👋"
    }

    // Defines a JavaScript function that always returns a Promise and whose native code
    // is by default dispatched on the different thread than the JavaScript runtime runs on.
    AsyncFunction("setValueAsync") { value: String ->
      // Send an event to JavaScript.
      sendEvent("onChange", mapOf(
        "value" to value
      ))
    }

    AsyncFunction("startRiskBeacon") { devKey:String, apiKey:String ->
      try {
        // A new FenbenorModule is built on every call, so nothing is kept between
        // startRiskBeacon, updateNewSession and logRiskBeacon here.
        val fenbenorModule = FenbenorModule(appContext.reactContext)
        fenbenorModule.startRiskBeacon(devKey, apiKey)
      } catch (e: Exception) {
        // Failures here are only logged, so the JavaScript promise still resolves and the caller
        // cannot tell that the beacon failed to start.
        Log.e("startRiskBeacon", e.toString())
      }
    }

    AsyncFunction("updateNewSession") { newSession:String ->
      val fenbenorModule = FenbenorModule(appContext.reactContext)
      // Unlike startRiskBeacon, exceptions here and in logRiskBeacon are not caught and reach
      // JavaScript as a rejection.
      fenbenorModule.updateNewSession(newSession)
    }

    AsyncFunction("logRiskBeacon") { sessionToken: String ->
      val fenbenorModule = FenbenorModule(appContext.reactContext)
      fenbenorModule.logRiskBeacon(sessionToken)
    }

    AsyncFunction("getHttpAgent") {
      promise: Promise ->
        val rnUserAgent = RNUserAgent(appContext.reactContext)
        promise.resolve(rnUserAgent.getHttpAgent())
    }

    // A Promise as the last parameter means the result comes only through promise.resolve/reject,
    // so every path must settle it or the JavaScript caller waits forever.
    AsyncFunction("getDeviceFingerPrint") { locale: String?, orgId: String?, merchantId: String?, promise: Promise ->
      val context = appContext.reactContext as Context
      val fp = DeviceFingerPrint(context)

      try {
        fp.init(orgId, merchantId)
        val profile = fp.doProfile(locale)
        // The profile result is passed to JavaScript as its string form.
        promise.resolve(profile.toString())

      } catch (e: Exception) {
        // The error text is also shown to the user as a long toast, posted to the main thread
        // because this one may have no looper.
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show() }
        // Expo codes pass through unchanged, legacy core CodedExceptions are rebuilt with their
        // code and message, and anything else is wrapped as UnexpectedException, so JavaScript
        // always receives a coded error.
        promise.reject(
          if (e is CodedException) {
            e
          } else if (e is expo.modules.core.errors.CodedException) {
            CodedException(e.code, e.message, e.cause)
          } else {
            UnexpectedException(e)
          }
        )
      }
    }
  }
}
