// Stand-in for React Native's ReactApplicationContext. The JavaScript side is not run here: what
// stands for it registers its JavaScript modules (such as RCTDeviceEventEmitter) with
// registerJSModule, the stand-in's own member, and getJSModule hands them to native code.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

class ReactApplicationContext(base: Context) : ContextWrapper(base) {
    private var nativeModules: Map<String, NativeModule> = emptyMap()
    private val jsModules = HashMap<Class<*>, Any>()

    internal fun initializeModules(modules: List<NativeModule>) {
        // A later module replaces an earlier one with the same name here, while React Native
        // throws unless that module may override.
        nativeModules = modules.associateBy { it.getName() }
    }

    fun getNativeModule(moduleName: String): NativeModule? = nativeModules[moduleName]

    @Synchronized
    fun <T : Any> registerJSModule(type: Class<T>, module: T) {
        jsModules[type] = module
    }

    @Synchronized
    fun <T : Any> getJSModule(type: Class<T>): T =
        type.cast(jsModules[type] ?: throw IllegalStateException("JavaScript module ${type.simpleName} is not registered"))
}
