// Stand-in for React Native's ReactActivityDelegate: on create it has the application's host build
// the React context and native modules. Nothing is rendered: the renderer is not rebuilt.
package com.facebook.react

import android.os.Bundle

open class ReactActivityDelegate(private val activity: ReactActivity?, val mainComponentName: String?) {
    open fun onCreate(savedInstanceState: Bundle?) {
        val application = activity!!.application as ReactApplication
        application.reactNativeHost.getReactInstanceManager().createReactContextInBackground()
    }
}
