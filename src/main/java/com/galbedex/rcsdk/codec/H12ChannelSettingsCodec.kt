/*
 * Converts the settings for 12 H12 channels to and from frames. Each frame holds one six-byte
 * record per channel (mapping, min, middle, max, reverse flag, ooc) after the header, a command
 * byte and a length byte, and ends with a checksum. decode fills a fresh model, encode writes with
 * command -93 and also saves each channel to ChannelStore, and buildRequest reads with command
 * -94.
 */
package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.common.remotecontroller.H12ChannelSettings
import com.galbedex.rcsdk.utils.ByteHelper
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.FrameHeader
import com.galbedex.rcsdk.core.Codec
import com.galbedex.rcsdk.store.ChannelStore

class H12ChannelSettingsCodec : Codec<H12ChannelSettings> {
    override fun decode(bytes: ByteArray): H12ChannelSettings {
        val model = H12ChannelSettings()
        val header = FrameHeader.header()
        // The record count is capped by the length byte over 6, the model's channel count and the
        // bytes present, so a length of 72 gives all 12.
        val total = minOf(bytes[header.size + 1] / 6, model.channels.size, (bytes.size - header.size - 2) / 6)
        for (i in 0 until total) {
            val offset = header.size + 1 + i * 6
            val values = bytes.slice(offset + 1..offset + 6)
            val ch = model.channels[i]
            ch.index = i + 1
            ch.mapping = ByteHelper.toUnsigned(values[0])
            // min, middle, max and ooc travel in tenths, so 1505 goes out as 150 and comes back as
            // 1500.
            ch.min = ByteHelper.toUnsigned(values[1]) * 10
            ch.middle = ByteHelper.toUnsigned(values[2]) * 10
            ch.max = ByteHelper.toUnsigned(values[3]) * 10
            ch.reverse = ByteHelper.toUnsigned(values[4]) == 0
            ch.ooc = ByteHelper.toUnsigned(values[5]) * 10
        }
        return model
    }

    override fun encode(t: H12ChannelSettings?): ByteArray {
        if (t == null) return ByteArray(0)
        if (t.channels.size != 12) return ByteArray(0)
        val header = FrameHeader.header()
        val array = ByteArray(header.size + 3 + t.channels.size * 6)
        System.arraycopy(header, 0, array, 0, header.size)
        var index = header.size
        array[index] = -93
        index++
        array[index] = (t.channels.size * 6).toByte()
        index++
        for (ch in t.channels) {
            array[index] = ch.mapping.toByte(); index++
            array[index] = (ch.min / 10).toByte(); index++
            array[index] = (ch.middle / 10).toByte(); index++
            array[index] = (ch.max / 10).toByte(); index++
            array[index] = (if (!ch.reverse) 1 else 0).toByte(); index++
            array[index] = (ch.ooc / 10).toByte(); index++
        }
        array[index] = Checksum.calculate(array)
        // Channels are saved only after the frame is built and only when the size check passed, so
        // a null or wrong-sized model saves nothing.
        t.channels.forEach { ChannelStore.instance().save(it) }
        return array
    }

    override fun buildRequest(): ByteArray {
        val header = FrameHeader.header()
        val array = ByteArray(header.size + 5)
        System.arraycopy(header, 0, array, 0, header.size)
        array[header.size] = -94
        array[header.size + 1] = 2
        array[header.size + 2] = 82
        array[header.size + 3] = 1
        array[header.size + 4] = Checksum.calculate(array)
        return array
    }
}
