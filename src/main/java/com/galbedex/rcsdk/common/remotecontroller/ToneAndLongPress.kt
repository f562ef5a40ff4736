/*
 * A tone volume paired with a long-press flag. ToneVolume.valueOf(Byte) maps an unknown code to
 * UNKNOWN, while the String valueOf throws.
 */
package com.galbedex.rcsdk.common.remotecontroller

enum class ToneVolume(val value: Int) {
    OFF(0), LOW(1), MEDIUM(2), HIGH(3), UNKNOWN(-1);

    companion object {
        fun valueOf(value: Byte): ToneVolume = entries.firstOrNull { it.value == value.toInt() } ?: UNKNOWN
    }
}

data class ToneAndLongPress(val tone: ToneVolume, val longPress: Boolean)
