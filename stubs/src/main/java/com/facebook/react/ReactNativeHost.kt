// Stand-in for React Native's ReactNativeHost: holds the one ReactInstanceManager, made from the
// application's packages.
package com.facebook.react

import android.app.Application

abstract class ReactNativeHost protected constructor(private val application: Application) {
    private var reactInstanceManager: ReactInstanceManager? = null

    protected abstract fun getPackages(): List<ReactPackage>

    @Synchronized
    fun getReactInstanceManager(): ReactInstanceManager =
        reactInstanceManager ?: ReactInstanceManager(application, getPackages()).also { reactInstanceManager = it }
}
