/*
 * Builds a reboot request whose format depends on the device type that RCSDKUtils reports. G20,
 * G30 and G12 get CommandCodec text commands, and H30 gets a checksummed binary frame. The
 * constructor's type picks the target, and types 1 and 2 map to distinct commands. decode and
 * encode carry no data, so buildRequest is the only method that produces bytes.
 */
package com.galbedex.rcsdk.airlink

import com.galbedex.rcsdk.common.DeviceType
import com.galbedex.rcsdk.common.EmptyMsg
import com.galbedex.rcsdk.core.Codec
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.CommandCodec
import com.galbedex.rcsdk.utils.RCSDKUtils
import com.galbedex.rcsdk.utils.FrameHeader

class RebootCodec(private val type: Int) :
    Codec<EmptyMsg> {
    override fun decode(bytes: ByteArray): EmptyMsg {
        return EmptyMsg()
    }

    override fun encode(t: EmptyMsg?): ByteArray {
        return byteArrayOf()
    }

    override fun buildRequest(): ByteArray {
        when (RCSDKUtils.getDeviceType()) {
            DeviceType.G20, DeviceType.G30, DeviceType.G12 -> {
                // On these devices, any type other than 1 or 2 falls back to the RC reboot
                // command.
                val command = if (type == 1) "CMD_AIRLINK_SKY_REBOOT"
                else if (type == 2) "CMD_AIRLINK_SKY_REBOOT_2"
                else "CMD_AIRLINK_RC_REBOOT"
                return CommandCodec.encode(command)
            }

            DeviceType.H30 -> {
                val frameHeader = FrameHeader.header()
                // The three bytes are the command byte, the payload length and one data byte; the
                // checksum follows them in the frame.
                val commandLen = 1 + 1 + 1
                if (type == 1) {
                    val frameLen = frameHeader.size + commandLen + 1
                    val frame = ByteArray(frameLen)
                    System.arraycopy(
                        frameHeader, 0, frame, 0, frameHeader.size
                    )
                    var index = frameHeader.size
                    frame[index++] = (0xd1).toByte() //cmd
                    frame[index++] = 0x01.toByte() //payload length
                    frame[index++] = 0x31.toByte() //data byte
                    // The checksum is calculated over the whole frame while its last byte is still
                    // zero.
                    frame[index] = Checksum.calculate(frame) //SC
                    return frame
                }else if (type == 2) {
                    val frameLen = frameHeader.size + commandLen + 1
                    val frame = ByteArray(frameLen)
                    System.arraycopy(
                        frameHeader, 0, frame, 0, frameHeader.size
                    )
                    var index = frameHeader.size
                    frame[index++] = (0xd1).toByte() //cmd
                    frame[index++] = 0x01.toByte() //payload length
                    frame[index++] = 0x30.toByte() //data byte
                    frame[index] = Checksum.calculate(frame) //SC
                    return frame
                }
            }

            else -> {}
        }
        // Reached on H30 with any type other than 1 or 2, and on every device type not listed
        // above, so the request is empty.
        return byteArrayOf()
    }


}
