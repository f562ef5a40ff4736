/*
 * Converts a SaveButtonValue of eight key flags to and from checksummed binary frames with command
 * byte 0xc6. The frames are laid out as header, command, payload length, payload, checksum. decode
 * reads as many flags as the reply's length byte and its actual size allow. encode always writes
 * eight payload bytes but fills only the keys the current device type, reported by RCSDKUtils,
 * handles. buildRequest sends the same command byte with a fixed two-byte payload.
 */
package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.common.DeviceType
import com.galbedex.rcsdk.common.remotecontroller.SaveButtonValue
import com.galbedex.rcsdk.core.Codec
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.RCSDKUtils
import com.galbedex.rcsdk.utils.FrameHeader

class SaveButtonValueCodec : Codec<SaveButtonValue> {
    override fun decode(bytes: ByteArray): SaveButtonValue {
        val frameHeader = FrameHeader.header()
        // The length byte follows the command byte; a reply of header size plus one bytes or fewer
        // throws here.
        val length = bytes[frameHeader.size + 1]
        // available counts every byte after the length byte, the checksum included, and
        // coerceAtLeast keeps it from going negative on a short reply.
        val available = (bytes.size - (frameHeader.size + 2)).coerceAtLeast(0)
        // The length is a signed byte, so values of 0x80 and above turn negative and clamp to
        // zero. A length of 8 with only 3 bytes after it gives count 3, so only keys 1 to 3 are
        // read.
        val count = length.toInt().coerceIn(0, available)
        val dataArray = ByteArray(count)
        System.arraycopy(
            bytes,
            frameHeader.size + 2,
            dataArray,
            0,
            dataArray.size
        )
        val t = SaveButtonValue()
        // Keys past count keep the SaveButtonValue defaults, and a decoded key is true only when
        // its byte is exactly 1.
        if (count >= 1) t.key1 = dataArray[0].toInt() == 1  //Key1
        if (count >= 2) t.key2 = dataArray[1].toInt() == 1  //Key2
        if (count >= 3) t.key3 = dataArray[2].toInt() == 1   //Key3
        if (count >= 4) t.key4 = dataArray[3].toInt() == 1    //Key4
        if (count >= 5) t.key5 = dataArray[4].toInt() == 1  //Key5
        if (count >= 6) t.key6 = dataArray[5].toInt() == 1  //Key6
        if (count >= 7) t.key7 = dataArray[6].toInt() == 1   //Key7
        if (count >= 8) t.key8 = dataArray[7].toInt() == 1  //Key8
        return t
    }

    override fun encode(t: SaveButtonValue?): ByteArray {
        // A null value gives an empty array, not a frame of zeros.
        if (t == null) return byteArrayOf()

        val frameHeader = FrameHeader.header()
        // Every branch produces a frame of header size plus 11 bytes; only the set of keys copied
        // from t depends on the device type.
        return when (RCSDKUtils.getDeviceType()) {
            DeviceType.G12 -> {
                val commandLen = 1 + 1 + 8
                val frameLen = frameHeader.size + commandLen + 1
                ByteArray(frameLen).apply {
                    System.arraycopy(
                        frameHeader, 0, this, 0, frameHeader.size
                    )
                    var index = frameHeader.size
                    this[index++] = (0xc6).toByte() //cmd
                    this[index++] = 0x08.toByte() //payload length
                    this[index++] = (if (t.key1) 1 else 0).toByte()       //Key1
                    this[index++] = (if (t.key2) 1 else 0).toByte()       //Key2
                    this[index++] = (if (t.key3) 1 else 0).toByte()       //Key3
                    this[index++] = (if (t.key4) 1 else 0).toByte()       //Key4
                    // On G12, keys 5 to 8 are always sent as 0, whatever t holds.
                    this[index++] = 0                                         //Key5
                    this[index++] = 0                                         //Key6
                    this[index++] = 0                                         //Key7
                    this[index++] = 0                                         //Key8
                    // The checksum is calculated over the frame while this last byte is still
                    // zero.
                    this[index] = Checksum.calculate(this)        //SC
                }
            }
            DeviceType.G30, DeviceType.H30 -> {
                val commandLen = 1 + 1 + 8
                val frameLen = frameHeader.size + commandLen + 1
                ByteArray(frameLen).apply {
                    System.arraycopy(frameHeader, 0, this, 0, frameHeader.size)
                    var index = frameHeader.size
                    this[index++] = (0xc6).toByte() //cmd
                    this[index++] = 0x08.toByte() //payload length
                    this[index++] = (if (t.key1) 1 else 0).toByte()       //Key1
                    this[index++] = (if (t.key2) 1 else 0).toByte()       //Key2
                    this[index++] = (if (t.key3) 1 else 0).toByte()       //Key3
                    this[index++] = (if (t.key4) 1 else 0).toByte()       //Key4
                    this[index++] = (if (t.key5) 1 else 0).toByte()       //Key5
                    // On G30 and H30, keys 6 to 8 are always sent as 0.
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
                    this[index++] = (0xc6).toByte() //cmd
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
        // The command byte is the same as in encode, but the length of 2 and the fixed 0x52 0x01
        // payload set the request apart from an eight-byte write.
        frame[index++] = (0xc6).toByte() //cmd
        frame[index++] = 0x02.toByte() //payload length
        frame[index++] = 0x52.toByte()
        frame[index++] = 0x01.toByte()
        frame[index] = Checksum.calculate(frame) //SC
        return frame
    }

}
