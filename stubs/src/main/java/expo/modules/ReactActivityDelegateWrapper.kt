// Stand-in for Expo's ReactActivityDelegateWrapper: forwards to the delegate it wraps.
package expo.modules

import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

class ReactActivityDelegateWrapper(
    activity: ReactActivity,
    val isNewArchitectureEnabled: Boolean,
    private val delegate: ReactActivityDelegate,
) : ReactActivityDelegate(activity, delegate.mainComponentName) {
    override fun onCreate(savedInstanceState: Bundle?) = delegate.onCreate(savedInstanceState)
}
