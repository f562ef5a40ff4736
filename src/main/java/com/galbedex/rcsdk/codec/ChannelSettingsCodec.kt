/*
 * Converts the settings for 16 channels to and from frames. Each frame holds one five-byte record
 * per channel after the header, a command byte and a length byte, and ends with a checksum. decode
 * fills a fresh ChannelSettings, encode writes with command -29, and buildRequest reads with
 * command -30.
 */
package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.common.remotecontroller.ChannelSettings
import com.galbedex.rcsdk.utils.ByteHelper
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.FrameHeader
import com.galbedex.rcsdk.core.Codec

class ChannelSettingsCodec : Codec<ChannelSettings> {
    override fun decode(bytes: ByteArray): ChannelSettings {
        val model = ChannelSettings()
        val header = FrameHeader.header()
        // The record count is capped three ways: the signed length byte over 5, the model's
        // channel count, and the bytes actually present. For example, a length of 80 in a full
        // frame gives 16.
        val total = minOf(bytes[header.size + 1] / 5, model.channels.size, (bytes.size - header.size - 2) / 5)
        for (i in 0 until total) {
            val offset = header.size + 1 + i * 5
            val values = bytes.slice(offset + 1..offset + 5)
            val ch = model.channels[i]
            ch.index = i + 1
            ch.mapping = ByteHelper.toUnsigned(values[0])
            // Limits travel in tenths, so raw 150 becomes 1500.
            ch.min = ByteHelper.toUnsigned(values[1]) * 10
            ch.middle = ByteHelper.toUnsigned(values[2]) * 10
            ch.max = ByteHelper.toUnsigned(values[3]) * 10
            // A stored 0 means reversed, and encode writes 1 for not reversed, so the flag
            // round-trips.
            ch.reverse = ByteHelper.toUnsigned(values[4]) == 0
        }
        return model
    }

    override fun encode(t: ChannelSettings?): ByteArray {
        if (t == null) return ByteArray(0)
        if (t.channels.size != 16) return ByteArray(0)
        val header = FrameHeader.header()
        val array = ByteArray(header.size + 3 + t.channels.size * 5)
        System.arraycopy(header, 0, array, 0, header.size)
        var index = header.size
        array[index] = -29
        index++
        array[index] = (t.channels.size * 5).toByte()
        index++
        for (ch in t.channels) {
            // Dividing by 10 drops the remainder, so 1505 is sent as 150 and reads back as 1500.
            array[index] = ch.mapping.toByte(); index++
            array[index] = (ch.min / 10).toByte(); index++
            array[index] = (ch.middle / 10).toByte(); index++
            array[index] = (ch.max / 10).toByte(); index++
            array[index] = (if (!ch.reverse) 1 else 0).toByte(); index++
        }
        array[index] = Checksum.calculate(array)
        return array
    }

    override fun buildRequest(): ByteArray {
        val header = FrameHeader.header()
        val array = ByteArray(header.size + 5)
        System.arraycopy(header, 0, array, 0, header.size)
        // As with H12ChannelSettingsCodec, the read command is one below the write command (-29).
        array[header.size] = -30
        array[header.size + 1] = 2
        array[header.size + 2] = 82
        array[header.size + 3] = 1
        array[header.size + 4] = Checksum.calculate(array)
        return array
    }
}
