/*
 * Converts ReceiverOptions (baud rate and output mode) to and from checksummed binary frames laid
 * out as header, command byte, payload length, payload, checksum. A write uses command 0xa6 with
 * the two values. A read sends 0xa7 with a fixed two-byte payload, and decode takes baud rate then
 * mode from the first two payload bytes of the reply.
 */
package com.galbedex.rcsdk.airlink

import com.galbedex.rcsdk.common.airlink.ReceiverBaudRate
import com.galbedex.rcsdk.common.airlink.ReceiverOptions
import com.galbedex.rcsdk.common.airlink.ReceiverOutMode
import com.galbedex.rcsdk.core.Codec
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.FrameHeader

class ReceiverOptionsCodec : Codec<ReceiverOptions> {

    override fun decode(bytes: ByteArray): ReceiverOptions {
        val out = ReceiverOptions()
        val values = ByteArray(2)
        val frameHeader = FrameHeader.header()
        // The payload starts two bytes after the header, past the command and length bytes; a
        // reply shorter than header size plus four throws here.
        System.arraycopy(
            bytes,
            frameHeader.size + 2,
            values,
            0,
            values.size
        )
        out.baudRate = ReceiverBaudRate.find(values[0])
        out.mode = ReceiverOutMode.find(values[1])
        return out
    }

    override fun encode(t: ReceiverOptions?): ByteArray {
        // A null value sends nothing instead of a frame filled with defaults.
        if (t == null) return byteArrayOf()

        // toByte keeps only the low eight bits of each value.
        val baudRate = t.baudRate.value.toByte()  //波特率
        val mode = t.mode.value.toByte()

        val frameHeader = FrameHeader.header()
        val commandLen = 1 + 1 + 2
        val frameLen = frameHeader.size + commandLen + 1
        val frame = ByteArray(frameLen)
        System.arraycopy(
            frameHeader, 0, frame, 0, frameHeader.size
        )
        var index = frameHeader.size
        frame[index++] = (0xa6).toByte() //cmd
        frame[index++] = 0x02.toByte() //payload length
        frame[index++] = baudRate
        frame[index++] = mode
        // The checksum is taken over the frame while this last byte is still zero.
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
        frame[index++] = (0xa7).toByte() //cmd
        frame[index++] = 0x02.toByte() //payload length
        frame[index++] = 0x52.toByte()
        frame[index++] = 0x01.toByte()
        frame[index] = Checksum.calculate(frame) //SC
        return frame
    }

}
