/*
 * Decodes a frequency list from frames that use the alternate header; encode and buildRequest only
 * return empty arrays.
 */
package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.utils.ByteHelper
import com.galbedex.rcsdk.utils.FrameHeader
import com.galbedex.rcsdk.core.Codec

class FrequencyListCodec : Codec<IntArray> {
    override fun decode(bytes: ByteArray): IntArray {
        val header = FrameHeader.altHeader()
        val offset = header.size + 2
        // A negative signed length byte yields an empty list.
        val count = minOf(bytes[header.size + 1] / 2, (bytes.size - offset) / 2).coerceAtLeast(0)
        return IntArray(count) { index ->
            val idx = offset + index * 2
            // Each two-byte raw value r gives 874 + r*5/8 with integer division, so r = 16 gives
            // 884.
            874 + ByteHelper.toInt(byteArrayOf(0, 0, bytes[idx], bytes[idx + 1])) * 5 / 8
        }
    }

    override fun encode(t: IntArray?): ByteArray = ByteArray(0)
    override fun buildRequest(): ByteArray = ByteArray(0)
}
