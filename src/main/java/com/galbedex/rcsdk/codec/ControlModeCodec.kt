/*
 * Converts the stick control mode to and from frames under command -87, which carry two one-byte
 * flags after the command and length bytes. decode returns UNKNOWN for a frame with another
 * command byte. encode returns an empty array for null or UNKNOWN, and buildRequest sends a fixed
 * read payload.
 */
package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.common.remotecontroller.ControlMode
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.FrameHeader
import com.galbedex.rcsdk.core.Codec

class ControlModeCodec : Codec<ControlMode> {
    override fun decode(bytes: ByteArray): ControlMode {
        val header = FrameHeader.header()
        if (bytes[header.size] != (-87).toByte()) return ControlMode.UNKNOWN
        val values = ByteArray(2)
        System.arraycopy(bytes, header.size + 2, values, 0, 2)
        val c0 = values[0].toInt()
        val c1 = values[1].toInt()
        // The flag pair selects the mode: 1,0 is USA; 0,1 is JP; 0,0 is USA_R; 1,1 is JP_R. Any
        // other byte values give UNKNOWN.
        return when {
            c0 == 1 && c1 == 0 -> ControlMode.USA
            c0 == 0 && c1 == 1 -> ControlMode.JP
            c0 == 0 && c1 == 0 -> ControlMode.USA_R
            c0 == 1 && c1 == 1 -> ControlMode.JP_R
            else -> ControlMode.UNKNOWN
        }
    }

    override fun encode(t: ControlMode?): ByteArray {
        if (t == null) return ByteArray(0)
        if (t == ControlMode.UNKNOWN) return ByteArray(0)
        val header = FrameHeader.header()
        val array = ByteArray(header.size + 5)
        System.arraycopy(header, 0, array, 0, header.size)
        array[header.size] = -87
        array[header.size + 1] = 2
        var c0 = 1
        var c1 = 0
        // This is the decode table in reverse, so each of the four modes round-trips. For example,
        // JP_R writes 1 then 1.
        when (t) {
            ControlMode.USA -> {
                c0 = 1
                c1 = 0
            }
            ControlMode.JP -> {
                c0 = 0
                c1 = 1
            }
            ControlMode.USA_R -> {
                c0 = 0
                c1 = 0
            }
            ControlMode.JP_R -> {
                c0 = 1
                c1 = 1
            }
            else -> {
                c0 = 0
                c1 = 0
            }
        }
        array[header.size + 2] = c0.toByte()
        array[header.size + 3] = c1.toByte()
        // This must stay the last write, since later changes to the array would not be reflected
        // in the checksum.
        array[header.size + 4] = Checksum.calculate(array)
        return array
    }

    override fun buildRequest(): ByteArray {
        val header = FrameHeader.header()
        val array = ByteArray(header.size + 5)
        System.arraycopy(header, 0, array, 0, header.size)
        array[header.size] = -87
        array[header.size + 1] = 2
        array[header.size + 2] = 82
        array[header.size + 3] = 1
        array[header.size + 4] = Checksum.calculate(array)
        return array
    }
}
