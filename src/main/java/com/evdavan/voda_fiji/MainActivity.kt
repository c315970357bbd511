package com.evdavan.voda_fiji

import android.os.Build
import android.os.Bundle

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate

import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    // The splash screen has to be registered before onCreate.
    SplashScreenManager.registerOnActivity(this)
    // Passing null instead of savedInstanceState means the activity never restores saved state
    // after being recreated.
    super.onCreate(null)
  }

  /**
    * Returns the name of the main component registered from JavaScript. This is used to schedule
    * rendering of the component.
    */
  override fun getMainComponentName(): String = "main"

  /**
    * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
    * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
    */
  override fun createReactActivityDelegate(): ReactActivityDelegate {
    // The Expo wrapper delegates to a DefaultReactActivityDelegate; Fabric follows the New
    // Architecture flag.
    return ReactActivityDelegateWrapper(
          this,
          true,
          object : DefaultReactActivityDelegate(
              this,
              mainComponentName,
              DefaultNewArchitectureEntryPoint.fabricEnabled){})
  }

  /**
    * Align the back button behavior with Android S
    * where moving root activities to background instead of finishing activities.
    */
  override fun invokeDefaultOnBackPressed() {
      // On Android R and older, back on a root activity moves the task to the background instead
      // of finishing it.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
          // moveTaskToBack returns false when this activity is not the task root.
          if (!moveTaskToBack(false)) {
              // For non-root activities, use the default implementation to finish them.
              super.invokeDefaultOnBackPressed()
          }
          // Returning here skips the default call below, so the activity is not finished as well.
          return
      }

      // Use the default back button implementation on Android S
      // because it's doing more than {@link Activity#moveTaskToBack} in fact.
      super.invokeDefaultOnBackPressed()
  }
}
