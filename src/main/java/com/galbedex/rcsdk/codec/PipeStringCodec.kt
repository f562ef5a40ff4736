/*
 * Carries text in frames under command -81. decode copies the payload named by the length byte and
 * keeps what lies inside the outer delimiters. encode pads the delimited text into a fixed
 * 201-byte area, and buildRequest sends a fixed read payload.
 */
package com.galbedex.rcsdk.codec

import android.text.TextUtils
import com.galbedex.rcsdk.utils.ByteHelper
import com.galbedex.rcsdk.utils.Checksum
import com.galbedex.rcsdk.utils.FrameHeader
import com.galbedex.rcsdk.core.Codec
import java.nio.charset.Charset

class PipeStringCodec : Codec<String> {
    override fun decode(bytes: ByteArray): String {
        val header = FrameHeader.header()
        // The length is the unsigned byte after the command, cut to what the frame holds. Decoding
        // uses the platform default charset, while encode uses Kotlin's UTF-8 default.
        val contentLength = minOf(ByteHelper.toUnsigned(bytes[header.size + 1]), bytes.size - header.size - 2)
        if (contentLength <= 0) return ""
        val content = ByteArray(contentLength)
        System.arraycopy(bytes, header.size + 2, content, 0, contentLength)
        val raw = String(content, Charset.defaultCharset())
        // the value is wrapped in '|' delimiters
        val start = raw.indexOf("|")
        val end = raw.lastIndexOf("|")
        // For raw "x|abc|" this returns "abc"; with fewer than two '|' it returns an empty string.
        return if (start >= 0 && end > start) raw.substring(start + 1, end) else ""
    }

    override fun encode(t: String?): ByteArray {
        if (t == null) return ByteArray(0)
        if (TextUtils.isEmpty(t)) return ByteArray(0)
        val payload = "|$t|".toByteArray()
        val header = FrameHeader.header()
        // Unused payload bytes stay zero, and a payload over 201 bytes makes System.arraycopy
        // throw.
        val array = ByteArray(header.size + 201 + 2)
        System.arraycopy(header, 0, array, 0, header.size)
        val index = header.size
        array[index] = -81
        array[index + 1] = -56
        System.arraycopy(payload, 0, array, index + 2, payload.size)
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
