/*
 * Mutable holders for channel configuration. The plain list has sixteen entries and the H12 list
 * twelve.
 */
package com.galbedex.rcsdk.common.remotecontroller

/** One output channel: its source mapping, its limits in microseconds, and its direction. */
open class ChannelSetting {
    var index = 0
    var mapping = 0
    var min = 0
    var middle = 0
    var max = 0
    var reverse = false
}

/**
 * Every default entry starts with index 0, and ChannelStore keys saved settings by that index.
 */
class ChannelSettings(val channels: List<ChannelSetting> = List(16) { ChannelSetting() })

/** An H12 channel also carries its out-of-control value. */
class H12ChannelSetting : ChannelSetting() {
    var ooc = 0
}

class H12ChannelSettings(val channels: List<H12ChannelSetting> = List(12) { H12ChannelSetting() })
