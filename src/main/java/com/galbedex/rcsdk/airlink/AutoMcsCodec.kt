/*
 * Reads and writes one on/off flag as CommandCodec text commands: buildRequest queries the flag,
 * encode sets it, and decode parses the reply.
 */
package com.galbedex.rcsdk.airlink

import com.galbedex.rcsdk.core.Codec
import com.galbedex.rcsdk.utils.CommandCodec

class AutoMcsCodec : Codec<Boolean> {
    override fun decode(bytes: ByteArray): Boolean {
        val responseList = CommandCodec.parse(bytes).args()
        // Any second argument other than "1" reads as off, and a reply with fewer than two
        // arguments throws.
        return "1" == responseList[1]  //0->off  1->on
    }

    override fun encode(t: Boolean?): ByteArray {
        // Both null and false send "0".
        return if (t == true) {
            CommandCodec.encode("CMD_AIRLINK_SET_AUTO_MCS", "1")
        } else {
            CommandCodec.encode("CMD_AIRLINK_SET_AUTO_MCS", "0")
        }
    }

    override fun buildRequest(): ByteArray {
        return CommandCodec.encode("CMD_AIRLINK_GET_AUTO_MCS")
    }
}
