/*
 * Decodes text from frames under command -95; encode only returns an empty array.
 */
package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.FrameHeader
import com.galbedex.rcsdk.core.Codec

class Utf8StringCodec : Codec<String> {
    override fun decode(bytes: ByteArray): String {
        val header = FrameHeader.header()
        // Two bytes after the length byte are skipped, so the text is the length minus 2, capped
        // by the bytes present. For example, a length of 10 copies 8 bytes from header + 4, which
        // Kotlin's String(ByteArray) decodes as UTF-8.
        val len = minOf(bytes[header.size + 1] - 2, bytes.size - header.size - 4)
        if (len <= 0) return ""
        val value = ByteArray(len)
        System.arraycopy(bytes, header.size + 2 + 2, value, 0, len)
        return String(value)
    }

    override fun encode(t: String?): ByteArray = ByteArray(0)

    override fun buildRequest(): ByteArray {
        val header = FrameHeader.header()
        val array = ByteArray(header.size + 5)
        System.arraycopy(header, 0, array, 0, header.size)
        array[header.size] = -95
        array[header.size + 1] = 2
        array[header.size + 2] = 82
        array[header.size + 3] = 1
        array[header.size + 4] = Checksum.calculate(array)
        return array
    }
}
