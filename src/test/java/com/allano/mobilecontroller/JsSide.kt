/*
 * Test helper that drives RcsdkModule directly. Calls capture what the promise resolves, emitted
 * events go to a blocking queue, and waitFor polls a condition.
 */
package com.allano.mobilecontroller

import android.app.Activity
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Does the JavaScript side's part in the running app: finds RcsdkModule by its name, calls it and
 * reads back what it resolves, and receives the events it emits.
 */
class JsSide(activity: Activity) {
    /**
     * The !! throws during construction if the React context has not been created yet.
     */
    private val context = (activity.application as ReactApplication).reactNativeHost
        .getReactInstanceManager().getCurrentReactContext()!!
    private val events = LinkedBlockingQueue<Pair<String, Map<String, Any?>>>()
    val rcsdk = context.getNativeModule("RcsdkModule") as RcsdkModule

    init {
        context.registerJSModule(
            DeviceEventManagerModule.RCTDeviceEventEmitter::class.java,
            object : DeviceEventManagerModule.RCTDeviceEventEmitter {
                override fun emit(eventName: String, data: Any?) {
                    // Each emit is queued as its name with the payload map; every payload is cast
                    // to WritableMap.
                    events.add(eventName to (data as WritableMap).toHashMap())
                }
            },
        )
    }

    /** What the call resolved: a map as JavaScript reads it, or a plain value. */
    fun call(method: RcsdkModule.(Promise) -> Unit): Any? {
        var result: Any? = null
        // A resolve that happens after the method returns, for example on another thread, is lost,
        // and null is returned instead.
        rcsdk.method(object : Promise {
            override fun resolve(value: Any?) {
                result = if (value is WritableMap) value.toHashMap() else value
            }
        })
        return result
    }

    fun nextEvent(): Pair<String, Map<String, Any?>>? = events.poll(5, TimeUnit.SECONDS)

    /**
     * Checks every 20 ms for up to 5000 ms. It returns true once the condition holds, or false on
     * timeout, and always checks at least once.
     */
    fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
        return true
    }
}
