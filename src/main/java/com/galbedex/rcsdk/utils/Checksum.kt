/*
 * Frame checksum helper.
 */
package com.galbedex.rcsdk.utils

object Checksum {
    /**
     * Low 8 bits of the sum of every byte of the frame. Codecs pass the whole frame while its last
     * slot, where the result goes, is still zero.
     */
    fun calculate(bytes: ByteArray): Byte {
        var sum = 0
        // Signed addition keeps the same low byte: 0x55 and 0xAA sum to -1, which is 0xFF.
        for (b in bytes) sum += b
        return sum.toByte()
    }
}
