// Stand-in for React Native's DeviceEventManagerModule: RCTDeviceEventEmitter is the JavaScript
// module through which native code emits events; its implementation is what the JavaScript side
// registered.
package com.facebook.react.modules.core

class DeviceEventManagerModule private constructor() {
    interface RCTDeviceEventEmitter {
        fun emit(eventName: String, data: Any?)
    }
}
