// Stand-in for React Native's ReactInstanceManager: builds the React context and registers each
// package's native modules in it, at once rather than in the background. No JavaScript bundle runs.
package com.facebook.react

import android.app.Application
import com.facebook.react.bridge.ReactApplicationContext

class ReactInstanceManager internal constructor(
    private val application: Application,
    private val packages: List<ReactPackage>,
) {
    @Volatile private var currentReactContext: ReactApplicationContext? = null

    fun getCurrentReactContext(): ReactApplicationContext? = currentReactContext

    @Synchronized
    fun createReactContextInBackground() {
        // A repeat call returns quietly here, while React Native asserts that this runs only once.
        if (currentReactContext != null) return
        val context = ReactApplicationContext(application)
        context.initializeModules(packages.flatMap { it.createNativeModules(context) })
        currentReactContext = context
    }
}
