// Stand-in for Expo's SplashScreenManager: there is no splash screen art or JavaScript load to
// wait for here, so registering shows nothing.
package expo.modules.splashscreen;

import android.app.Activity;

public final class SplashScreenManager {
    private SplashScreenManager() {
    }

    public static void registerOnActivity(Activity activity) {
    }
}
