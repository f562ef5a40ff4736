/*
 * Builds setting commands: encodeBoolean(path, true) yields CMD_SETTING_SET,path,1, and encodeRead
 * yields CMD_SETTING_GET,path.
 */
package com.galbedex.rcsdk.utils

/**
 * Write and read commands for a setting named by its path. A reply names the path again, so its
 * value is the third argument.
 */
object SettingsStore {
    fun encodeBoolean(path: String, value: Boolean): ByteArray =
        CommandCodec.encode("CMD_SETTING_SET", path, if (value) "1" else "0")

    fun encodeRead(path: String): ByteArray = CommandCodec.encode("CMD_SETTING_GET", path)
}
