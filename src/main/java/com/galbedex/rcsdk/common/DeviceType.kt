/*
 * Lists the hardware models the SDK tells apart, with UNKNOWN for any other.
 */
package com.galbedex.rcsdk.common

enum class DeviceType {
    H16, H12, H12Pro, H20, H30, G12, G20, G30, UNKNOWN
}
