/*
 * Holds two independent Boolean flags as one immutable value.
 */
package com.galbedex.rcsdk.common.remotecontroller

data class MixedControlAndNoReturnCenter(val ch1ch2MixedControl: Boolean, val ch3NoReturnCenter: Boolean)
