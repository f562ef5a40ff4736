// Stand-in for React Native's WritableMap; JavaScript reads it back through toHashMap.
package com.facebook.react.bridge

interface WritableMap {
    fun putString(key: String, value: String?)

    fun putBoolean(key: String, value: Boolean)

    fun putDouble(key: String, value: Double)

    fun putMap(key: String, value: WritableMap?)

    fun toHashMap(): HashMap<String, Any?>
}
