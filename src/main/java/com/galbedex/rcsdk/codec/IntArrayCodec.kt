package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.core.Codec
import com.galbedex.rcsdk.utils.ByteHelper
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.FrameHeader

class IntArrayCodec: Codec<IntArray> {
    override fun decode(bytes: ByteArray): IntArray {
        // The length byte counts bytes, not values. Read signed, 0x80 and above yields an empty
        // array.
        val readLen = bytes[FrameHeader.header().size + 1]
        val start = FrameHeader.header().size + 2
        val count = readLen.toInt().coerceIn(0, (bytes.size - start).coerceAtLeast(0))
        // Each value takes two bytes, so an odd count drops the last byte: count 5 gives 2 values.
        val tmp = IntArray(count / 2)
        for (i in tmp.indices) {
            val readBytes = ByteArray(4)
            // Each byte pair goes into the low half of a 4-byte buffer whose top two bytes are
            // zero.
            readBytes[0] = 0
            readBytes[1] = 0
            readBytes[2] = bytes[start + i * 2]
            readBytes[3] = bytes[(start + i * 2 + 1)]
            tmp[i] = ByteHelper.toInt(readBytes)
        }
        return tmp
    }

    /**
     * Read-only codec: encoding always returns an empty array.
     */
    override fun encode(t:IntArray?): ByteArray {
        return byteArrayOf()
    }

    override fun buildRequest(): ByteArray {
        val desHeader = FrameHeader.header()
        val commandLen = 1 + 1 + 2
        val deslen = desHeader.size + commandLen + 1
        val description = ByteArray(deslen)

        // 复制帧头
        System.arraycopy(desHeader, 0, description, 0, desHeader.size)

        var index = desHeader.size
        // Command 0xb1 read request with the fixed payload 0x52, 0x01.
        description[index++] = (0xb1).toByte()
        description[index++] = 0x02.toByte()
        description[index++] = 0x52.toByte()
        description[index++] = 0x01.toByte()

        // 计算校验和
        description[index] = Checksum.calculate(description)

        return description
    }
}
