/*
 * Converts a ButtonLockMode of eight key flags to and from checksummed binary frames with command
 * byte 0xb9. decode reads as many flags as both the reply's length byte and its real size allow.
 * encode always writes an eight-byte payload, but it fills only the keys that the device type
 * reported by RCSDKUtils handles and zeroes the rest. buildRequest sends the same command byte
 * with a fixed two-byte payload, and its reply is what decode parses.
 */
package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.common.DeviceType
import com.galbedex.rcsdk.common.remotecontroller.ButtonLockMode
import com.galbedex.rcsdk.core.Codec
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.RCSDKUtils
import com.galbedex.rcsdk.utils.FrameHeader

class ButtonLockCodec : Codec<ButtonLockMode> {

    override fun decode(bytes: ByteArray): ButtonLockMode {
        val frameHeader = FrameHeader.header()
        // The length byte sits right after the command byte; a reply of header size plus one bytes
        // or fewer throws here.
        val len = bytes[frameHeader.size + 1]
        // available counts every byte after the length byte, including the trailing checksum, and
        // is never negative.
        val available = (bytes.size - (frameHeader.size + 2)).coerceAtLeast(0)
        // The byte is signed, so lengths of 0x80 and above become negative and clamp to zero,
        // which leaves every key at its default. For example, a length of 8 with only 5 bytes
        // after it gives count 5.
        val count = len.toInt().coerceIn(0, available)
        val values = ByteArray(count)
        System.arraycopy(bytes, frameHeader.size + 2, values, 0, count)

        val bean = ButtonLockMode()
        // Keys past count keep the ButtonLockMode defaults, and a decoded key is true only for a
        // byte of exactly 1.
        if (count >= 1) bean.key1 = values[0].toInt() == 1  //Key1
        if (count >= 2) bean.key2 = values[1].toInt() == 1  //Key2
        if (count >= 3) bean.key3 = values[2].toInt() == 1   //Key3
        if (count >= 4) bean.key4 = values[3].toInt() == 1    //Key4
        if (count >= 5) bean.key5 = values[4].toInt() == 1  //Key5
        if (count >= 6) bean.key6 = values[5].toInt() == 1  //Key6
        if (count >= 7) bean.key7 = values[6].toInt() == 1   //Key7
        if (count >= 8) bean.key8 = values[7].toInt() == 1  //Key8

        return bean
    }

    override fun encode(t: ButtonLockMode?): ByteArray {
        if (t == null) return byteArrayOf()

        val frameHeader = FrameHeader.header()
        // All three branches build the same layout of header, command, length 8, eight key bytes
        // and checksum; they differ only in which flags are copied.
        return when (RCSDKUtils.getDeviceType()) {
            DeviceType.G12 -> {
                val commandLen = 1 + 1 + 8
                val frameLen = frameHeader.size + commandLen + 1
                ByteArray(frameLen).apply {
                    System.arraycopy(
                        frameHeader, 0, this, 0, frameHeader.size
                    )
                    var index = frameHeader.size
                    this[index++] = (0xb9).toByte() //cmd
                    this[index++] = 0x08.toByte() //payload length
                    this[index++] = (if (t.key1) 1 else 0).toByte()       //Key1
                    this[index++] = (if (t.key2) 1 else 0).toByte()       //Key2
                    this[index++] = (if (t.key3) 1 else 0).toByte()       //Key3
                    this[index++] = (if (t.key4) 1 else 0).toByte()       //Key4
                    // On G12, keys 5 to 8 always go out as 0, whatever the mode holds.
                    this[index++] = 0                                         //Key5
                    this[index++] = 0                                         //Key6
                    this[index++] = 0                                         //Key7
                    this[index++] = 0                                         //Key8
                    // The checksum is calculated while this last byte is still zero.
                    this[index] = Checksum.calculate(this)        //SC
                }
            }
            DeviceType.G30, DeviceType.H30 -> {
                val commandLen = 1 + 1 + 8
                val frameLen = frameHeader.size + commandLen + 1
                ByteArray(frameLen).apply {
                    System.arraycopy(frameHeader, 0, this, 0, frameHeader.size)
                    var index = frameHeader.size
                    this[index++] = (0xb9).toByte() //cmd
                    this[index++] = 0x08.toByte() //payload length
                    this[index++] = (if (t.key1) 1 else 0).toByte()       //Key1
                    this[index++] = (if (t.key2) 1 else 0).toByte()       //Key2
                    this[index++] = (if (t.key3) 1 else 0).toByte()       //Key3
                    this[index++] = (if (t.key4) 1 else 0).toByte()       //Key4
                    this[index++] = (if (t.key5) 1 else 0).toByte()       //Key5
                    // On G30 and H30, keys 6 to 8 always go out as 0.
                    this[index++] = 0                                         //Key6
                    this[index++] = 0                                         //Key7
                    this[index++] = 0                                         //Key8
                    this[index] = Checksum.calculate(this)        //SC
                }
            }
            else -> {
                val commandLen = 1 + 1 + 8
                val frameLen = frameHeader.size + commandLen + 1
                ByteArray(frameLen).apply {
                    System.arraycopy(frameHeader, 0, this, 0, frameHeader.size)
                    var index = frameHeader.size
                    this[index++] = (0xb9).toByte() //cmd
                    this[index++] = 0x08.toByte() //payload length
                    this[index++] = (if (t.key1) 1 else 0).toByte()       //Key1
                    this[index++] = (if (t.key2) 1 else 0).toByte()       //Key2
                    this[index++] = (if (t.key3) 1 else 0).toByte()       //Key3
                    this[index++] = (if (t.key4) 1 else 0).toByte()       //Key4
                    this[index++] = (if (t.key5) 1 else 0).toByte()       //Key5
                    this[index++] = (if (t.key6) 1 else 0).toByte()       //Key6
                    this[index++] = (if (t.key7) 1 else 0).toByte()       //Key7
                    this[index++] = (if (t.key8) 1 else 0).toByte()       //Key8
                    this[index] = Checksum.calculate(this)        //SC
                }
            }
        }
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
        // This uses the same command byte as encode but a length of 2 and a fixed 0x52 0x01
        // payload instead of eight key bytes.
        frame[index++] = (0xb9).toByte() //cmd
        frame[index++] = 0x02.toByte() //payload length
        frame[index++] = 0x52.toByte()
        frame[index++] = 0x01.toByte()
        frame[index] = Checksum.calculate(frame) //SC
        return frame
    }

}
