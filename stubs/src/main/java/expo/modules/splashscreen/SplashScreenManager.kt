// Stand-in for Expo's SplashScreenManager. The splash screen is drawn by the renderer, which is not
// rebuilt here, so registering an activity shows nothing.
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
    @Suppress("UNUSED_PARAMETER")
    fun registerOnActivity(activity: Activity) {}
}
