/*
 * Gives React Native one native module, an RcsdkModule built on the context passed in.
 */
package com.allano.mobilecontroller

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class RcsdkPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    listOf(RcsdkModule(reactContext))
}
