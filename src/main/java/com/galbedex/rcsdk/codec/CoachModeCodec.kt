/*
 * Converts the coach mode, a mode letter plus a switch number, to and from frames under command
 * -72. decode reads the two bytes after the command and length bytes, and encode writes them back
 * with a checksum. buildRequest sends the same command with a fixed two-byte read payload.
 */
package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.common.remotecontroller.CoachMode
import com.galbedex.rcsdk.common.remotecontroller.CoachModeValue
import com.galbedex.rcsdk.common.remotecontroller.CoachSwitch
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.FrameHeader
import com.galbedex.rcsdk.core.Codec

class CoachModeCodec : Codec<CoachMode> {
    override fun decode(bytes: ByteArray): CoachMode {
        val model = CoachMode()
        val values = ByteArray(2)
        System.arraycopy(bytes, FrameHeader.header().size + 2, values, 0, 2)
        // The first byte is taken as a character code. A negative byte, or any letter other than
        // M, S or P, gives UNKNOWN.
        val c = values[0].toInt().toChar()
        model.coachModeValue = when (c) {
            'M' -> CoachModeValue.COACH
            'S' -> CoachModeValue.STUDENT
            'P' -> CoachModeValue.PPM
            else -> CoachModeValue.UNKNOWN
        }
        // Switch numbers 9 to 12 map to SW1 to SW4. Anything else is UNKNOWN.
        model.coachSwitch = when (values[1].toInt()) {
            9 -> CoachSwitch.SW1
            10 -> CoachSwitch.SW2
            11 -> CoachSwitch.SW3
            12 -> CoachSwitch.SW4
            else -> CoachSwitch.UNKNOWN
        }
        return model
    }

    override fun encode(t: CoachMode?): ByteArray {
        if (t == null) return ByteArray(0)
        // UNKNOWN and PPM both encode as 'P', so a decoded UNKNOWN mode is written back as PPM.
        val char = when (t.coachModeValue) {
            CoachModeValue.COACH -> 'M'
            CoachModeValue.STUDENT -> 'S'
            else -> 'P'
        }.toInt()
        val header = FrameHeader.header()
        val array = ByteArray(header.size + 5)
        System.arraycopy(header, 0, array, 0, header.size)
        array[header.size] = -72
        array[header.size + 1] = 2
        // An UNKNOWN switch is sent as 9, the same as SW1.
        val switchIndex = when (t.coachSwitch) {
            CoachSwitch.SW2 -> 10
            CoachSwitch.SW3 -> 11
            CoachSwitch.SW4 -> 12
            else -> 9
        }
        array[header.size + 2] = char.toByte()
        array[header.size + 3] = switchIndex.toByte()
        // The checksum is computed while the last byte is still zero, so it must be the final
        // write.
        array[header.size + 4] = Checksum.calculate(array)
        return array
    }

    override fun buildRequest(): ByteArray {
        val header = FrameHeader.header()
        val array = ByteArray(header.size + 5)
        System.arraycopy(header, 0, array, 0, header.size)
        array[header.size] = -72
        array[header.size + 1] = 2
        array[header.size + 2] = 82
        array[header.size + 3] = 1
        array[header.size + 4] = Checksum.calculate(array)
        return array
    }
}
