/*
 * Two-byte prefixes for binary frames. Each call allocates a new array, so a caller may change it
 * freely.
 */
package com.galbedex.rcsdk.utils

/**
 * Sync bytes that open every binary frame; a fresh copy on each call, since codecs copy it in.
 */
object FrameHeader {
    fun header(): ByteArray = byteArrayOf(0x55, 0xAA.toByte())

    /** Header of the frames that carry the frequency list. */
    fun altHeader(): ByteArray = byteArrayOf(0x5A, 0xA5.toByte())
}
