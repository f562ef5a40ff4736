/*
 * Converts ToneAndLongPress (a tone volume and a long-press flag) to and from checksummed binary
 * frames with command byte 0xc4. encode writes the tone value followed by 1 or 0, and buildRequest
 * sends a fixed 0x52 0x01 payload. decode reads the first two payload bytes of the reply in the
 * same order as encode writes them.
 */
package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.common.remotecontroller.ToneAndLongPress
import com.galbedex.rcsdk.common.remotecontroller.ToneVolume
import com.galbedex.rcsdk.core.Codec
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.FrameHeader

class ToneAndLongPressCodec : Codec<ToneAndLongPress> {

    override fun decode(bytes: ByteArray): ToneAndLongPress {
        val values = ByteArray(2)
        val frameHeader = FrameHeader.header()
        // The payload starts two bytes after the header, so a reply shorter than header size plus
        // four throws here.
        System.arraycopy(
            bytes,
            frameHeader.size + 2,
            values,
            0,
            values.size
        )

        // ToneVolume.valueOf maps the raw byte to a volume, and longPress is true only for a byte
        // of exactly 1.
        val volume = ToneVolume.valueOf(values[0])
        val longPress = values[1].toInt() == 1
        return ToneAndLongPress(
            tone = volume,
            longPress = longPress
        )
    }


    override fun encode(t: ToneAndLongPress?): ByteArray {
        if (t == null) return byteArrayOf()
        // An UNKNOWN tone is never sent; like null, it gives an empty array.
        if (t.tone == ToneVolume.UNKNOWN) return byteArrayOf()

        val frameHeader = FrameHeader.header()
        val commandLen = 1 + 1 + 2
        val frameLen = frameHeader.size + commandLen + 1
        val frame = ByteArray(frameLen)
        System.arraycopy(
            frameHeader, 0, frame, 0, frameHeader.size
        )
        var index = frameHeader.size
        frame[index++] = (0xc4).toByte() //cmd
        frame[index++] = 0x02.toByte() //payload length
        // toByte keeps only the low eight bits of the tone value.
        frame[index++] = t.tone.value.toByte()
        frame[index++] = if (t.longPress) 1 else 0
        // The checksum is calculated while this last byte is still zero.
        frame[index] = Checksum.calculate(frame) //SC
        return frame
    }

    override fun buildRequest(): ByteArray {
        val frameHeader = FrameHeader.header()
        val commandLen = 1 + 1 + 2
        val frameLen = frameHeader.size + commandLen + 1
        val frame = ByteArray(frameLen)
        System.arraycopy(
            frameHeader, 0, frame, 0, frameHeader.size
        )
        var index = frameHeader.size
        frame[index++] = (0xc4).toByte() //cmd
        frame[index++] = 0x02.toByte() //payload length
        frame[index++] = 0x52.toByte()
        frame[index++] = 0x01.toByte()
        frame[index] = Checksum.calculate(frame) //SC
        return frame
    }
}
