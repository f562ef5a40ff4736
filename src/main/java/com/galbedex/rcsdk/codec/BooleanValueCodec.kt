/*
 * Reads and writes one on/off setting in checksummed binary frames that all use command byte 0xc4.
 * encode sends 0x57 followed by 1 or 0, and buildRequest sends the fixed payload 0x52 0x01. decode
 * takes the result from the first payload byte of the reply.
 */
package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.core.Codec
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.FrameHeader

class BooleanValueCodec : Codec<Boolean> {
    override fun decode(bytes: ByteArray): Boolean {
        val values = ByteArray(2)
        val frameHeader = FrameHeader.header()
        System.arraycopy(
            bytes,
            frameHeader.size + 2,
            values,
            0,
            values.size
        )
        // Only a byte of exactly 1 is true; 0 and every other value are false. A reply shorter
        // than header size plus four already throws in the copy above.
        return values[0].toInt() == 1
    }

    override fun encode(t: Boolean?): ByteArray {
        // A null value gives an empty array, not a frame.
        if (t == null) return byteArrayOf()

        val frameHeader = FrameHeader.header()
        val commandLen = 1 + 1 + 2
        // With a header of H bytes the frame is H + 5 bytes: command, length, two payload bytes
        // and the checksum.
        val frameLen = frameHeader.size + commandLen + 1
        val frame = ByteArray(frameLen)
        System.arraycopy(
            frameHeader, 0, frame, 0, frameHeader.size
        )
        var index = frameHeader.size
        frame[index++] = (0xc4).toByte() //cmd
        frame[index++] = 0x02.toByte() //payload length
        frame[index++] = (0x57).toByte()
        frame[index++] = if (t) 1 else 0
        // The checksum covers the frame while its last byte is still zero.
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
