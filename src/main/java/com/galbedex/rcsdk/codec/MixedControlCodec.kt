/*
 * Converts two flags, CH1/CH2 mixed control and CH3 no-return-center, to and from frames under
 * command -56. buildRequest sends the same command with a fixed read payload.
 */
package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.common.remotecontroller.MixedControlAndNoReturnCenter
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.FrameHeader
import com.galbedex.rcsdk.core.Codec

class MixedControlCodec : Codec<MixedControlAndNoReturnCenter> {
    override fun decode(bytes: ByteArray): MixedControlAndNoReturnCenter {
        val values = ByteArray(2)
        System.arraycopy(bytes, FrameHeader.header().size + 2, values, 0, 2)
        // Each flag is true only when its byte is exactly 1, and the command byte is not checked
        // here.
        return MixedControlAndNoReturnCenter(values[0].toInt() == 1, values[1].toInt() == 1)
    }

    override fun encode(t: MixedControlAndNoReturnCenter?): ByteArray {
        if (t == null) return ByteArray(0)
        val header = FrameHeader.header()
        val array = ByteArray(header.size + 5)
        System.arraycopy(header, 0, array, 0, header.size)
        array[header.size] = -56
        array[header.size + 1] = 2
        // Flags are written as 1 or 0 in the order decode reads them, and the checksum is written
        // last, over the finished array.
        array[header.size + 2] = (if (t.ch1ch2MixedControl) 1 else 0).toByte()
        array[header.size + 3] = (if (t.ch3NoReturnCenter) 1 else 0).toByte()
        array[header.size + 4] = Checksum.calculate(array)
        return array
    }

    override fun buildRequest(): ByteArray {
        val header = FrameHeader.header()
        val array = ByteArray(header.size + 5)
        System.arraycopy(header, 0, array, 0, header.size)
        array[header.size] = -56
        array[header.size + 1] = 2
        array[header.size + 2] = 82
        array[header.size + 3] = 1
        array[header.size + 4] = Checksum.calculate(array)
        return array
    }
}
