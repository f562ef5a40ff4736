// Stand-in for React Native's JavaOnlyMap: a WritableMap held in a plain map.
package com.facebook.react.bridge

/**
 * Offers only these writers and toHashMap, with no readers, unlike React Native's JavaOnlyMap,
 * which is also a ReadableMap with getters such as getString and hasKey.
 */
class JavaOnlyMap : WritableMap {
    private val values = LinkedHashMap<String, Any?>()

    override fun putString(key: String, value: String?) {
        values[key] = value
    }

    override fun putBoolean(key: String, value: Boolean) {
        values[key] = value
    }

    override fun putDouble(key: String, value: Double) {
        values[key] = value
    }

    override fun putMap(key: String, value: WritableMap?) {
        values[key] = value
    }

    override fun toHashMap(): HashMap<String, Any?> =
        values.mapValuesTo(HashMap()) { (_, v) -> if (v is WritableMap) v.toHashMap() else v }

    override fun toString(): String = toHashMap().toString()
}
