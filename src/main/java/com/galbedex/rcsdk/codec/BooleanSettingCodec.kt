/*
 * Maps a Boolean setting named by path to and from frames: SettingsStore builds the read and write
 * frames, and CommandCodec parses replies.
 */
package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.utils.CommandCodec
import com.galbedex.rcsdk.utils.SettingsStore
import com.galbedex.rcsdk.core.Codec

class BooleanSettingCodec(@JvmField val path: String) : Codec<Boolean> {
    override fun decode(bytes: ByteArray): Boolean {
        val replies = CommandCodec.parse(bytes)
        // True only for the exact text "1".
        return replies.args()[2] == "1"
    }

    override fun encode(t: Boolean?): ByteArray {
        if (t == null) return ByteArray(0)
        return SettingsStore.encodeBoolean(path, t)
    }

    override fun buildRequest(): ByteArray {
        return SettingsStore.encodeRead(path)
    }
}
