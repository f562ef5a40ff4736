/*
 * A process-wide store of channel settings, one per index, reached through instance().
 */
package com.galbedex.rcsdk.store

import com.galbedex.rcsdk.common.remotecontroller.ChannelSetting

/** The channel settings last written, by channel index. */
class ChannelStore private constructor() {
    private val channels = HashMap<Int, ChannelSetting>()

    @Synchronized
    fun save(channel: ChannelSetting) {
        // A setting with the same index replaces the earlier entry. The object itself is kept, not
        // copied.
        channels[channel.index] = channel
    }

    companion object {
        private val INSTANCE = ChannelStore()

        fun instance(): ChannelStore = INSTANCE
    }
}
