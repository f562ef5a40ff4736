/*
 * Encodes a SetAutoAndDuration as a text command through CommandCodec, choosing the sky or RC
 * command name from isRemote. decode and buildRequest carry no device data.
 */
package com.galbedex.rcsdk.airlink

import com.galbedex.rcsdk.common.airlink.SetAutoAndDuration
import com.galbedex.rcsdk.core.Codec
import com.galbedex.rcsdk.utils.CommandCodec

class AutoDurationCodec(val isRemote: Boolean) :  Codec<SetAutoAndDuration> {
    override fun decode(bytes: ByteArray): SetAutoAndDuration {
        return SetAutoAndDuration(false,-1)
    }

    override fun encode(t: SetAutoAndDuration?): ByteArray {
        val command = if (isRemote)  "CMD_AIRLINK_SKY_SET_AUTO_MCS_DURATION" else "CMD_AIRLINK_RC_SET_AUTO_MCS_DURATION"
        // A null value sends "0" and duration "5000"; isAuto true with 2000 ms sends "1" and
        // "2000".
        val param1 = if (t != null && t.isAuto) "1" else "0"
        val param2 = (if (t == null)  5000 else t.durationMs).toString()
        return CommandCodec.encode(command,param1, param2)
    }

    override fun buildRequest(): ByteArray {
      return byteArrayOf()
    }

}
