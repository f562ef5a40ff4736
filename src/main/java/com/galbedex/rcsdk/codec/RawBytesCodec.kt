/*
 * Carries arbitrary bytes under command -81 in the same layout as the delimited string frames,
 * without delimiters. decode returns the payload named by the unsigned length byte. encode copies
 * the input into a fixed 201-byte area with a second byte of -56.
 */
package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.utils.ByteHelper
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.FrameHeader
import com.galbedex.rcsdk.core.Codec

class RawBytesCodec : Codec<ByteArray> {
    override fun decode(bytes: ByteArray): ByteArray {
        val header = FrameHeader.header()
        // The length is capped to the bytes present after the command and length bytes; zero or
        // less returns an empty array.
        val len = minOf(ByteHelper.toUnsigned(bytes[header.size + 1]), bytes.size - header.size - 2)
        if (len <= 0) return ByteArray(0)
        val out = ByteArray(len)
        System.arraycopy(bytes, header.size + 2, out, 0, len)
        return out
    }

    override fun encode(t: ByteArray?): ByteArray {
        if (t == null) return ByteArray(0)
        val header = FrameHeader.header()
        val array = ByteArray(header.size + 201 + 2)
        System.arraycopy(header, 0, array, 0, header.size)
        val index = header.size
        array[index] = -81
        array[index + 1] = -56
        // Input over 201 bytes makes System.arraycopy throw, while an empty input still yields a
        // full zero-filled frame.
        System.arraycopy(t, 0, array, index + 2, t.size)
        array[array.size - 1] = Checksum.calculate(array)
        return array
    }

    override fun buildRequest(): ByteArray {
        val header = FrameHeader.header()
        val array = ByteArray(header.size + 5)
        System.arraycopy(header, 0, array, 0, header.size)
        array[header.size] = -81
        array[header.size + 1] = 2
        array[header.size + 2] = 82
        array[header.size + 3] = 1
        array[header.size + 4] = Checksum.calculate(array)
        return array
    }
}
