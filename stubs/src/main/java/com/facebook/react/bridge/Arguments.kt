// Stand-in for React Native's Arguments: its maps are JavaOnlyMaps, not native maps.
package com.facebook.react.bridge

object Arguments {
    @JvmStatic
    fun createMap(): WritableMap = JavaOnlyMap()
}
