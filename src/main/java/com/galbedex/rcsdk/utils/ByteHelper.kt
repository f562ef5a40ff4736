/*
 * Byte-to-int helpers for decoding binary frames.
 */
package com.galbedex.rcsdk.utils

object ByteHelper {
    /**
     * toUnsigned(-1) gives 255, so the shifted bytes in toInt do not sign-extend into each other.
     */
    fun toUnsigned(b: Byte): Int = b.toInt() and 0xFF

    /** Four bytes, big-endian. */
    fun toInt(bytes: ByteArray): Int =
        (toUnsigned(bytes[0]) shl 24) or (toUnsigned(bytes[1]) shl 16) or
            (toUnsigned(bytes[2]) shl 8) or toUnsigned(bytes[3])
}
