// Stand-in for React Native's DefaultNewArchitectureEntryPoint: no new-architecture renderer is
// loaded here, so Fabric is off.
package com.facebook.react.defaults

object DefaultNewArchitectureEntryPoint {
    val fabricEnabled: Boolean = false
}
