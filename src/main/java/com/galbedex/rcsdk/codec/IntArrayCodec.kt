/*
 * Reads a list of two-byte values from a checksummed binary reply. buildRequest sends command 0xb1
 * with a fixed 0x52 0x01 payload, decode converts the reply into an IntArray, and encode returns
 * an empty array for any input, null included.
 */
package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.core.Codec
import com.galbedex.rcsdk.utils.ByteHelper
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.FrameHeader

class IntArrayCodec: Codec<IntArray> {
    override fun decode(bytes: ByteArray): IntArray {
        // A reply of header size plus one bytes or fewer throws when the length byte is read.
        val readLen = bytes[FrameHeader.header().size + 1]
        val start = FrameHeader.header().size + 2
        // The signed length byte is clamped to the bytes left after it. A length of 5 with enough
        // data gives count 5 and two values, with the odd byte ignored; a negative length gives an
        // empty array.
        val count = readLen.toInt().coerceIn(0, (bytes.size - start).coerceAtLeast(0))
        val values = IntArray(count / 2)
        for (i in values.indices) {
            val readBytes = ByteArray(4)
            readBytes[0] = 0
            readBytes[1] = 0
            // Each pair goes into the low two bytes of a four-byte buffer whose high bytes are
            // zero, and ByteHelper.toInt then converts the buffer.
            readBytes[2] = bytes[start + i * 2]
            readBytes[3] = bytes[start + i * 2 + 1]
            values[i] = ByteHelper.toInt(readBytes)
        }
        return values
    }

    override fun encode(t:IntArray?): ByteArray {
        return byteArrayOf()
    }

    override fun buildRequest(): ByteArray {
        val frameHeader = FrameHeader.header()
        val commandLen = 1 + 1 + 2
        val frameLen = frameHeader.size + commandLen + 1
        val frame = ByteArray(frameLen)

        // 复制帧头
        System.arraycopy(frameHeader, 0, frame, 0, frameHeader.size)

        var index = frameHeader.size
        frame[index++] = (0xb1).toByte()
        frame[index++] = 0x02.toByte()
        frame[index++] = 0x52.toByte()
        frame[index++] = 0x01.toByte()

        // 计算校验和
        frame[index] = Checksum.calculate(frame)

        return frame
    }
}
