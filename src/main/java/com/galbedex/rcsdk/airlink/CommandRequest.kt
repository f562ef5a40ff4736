/*
 * Turns air-link keys into comma-separated text commands and back. CommandRequest implements Codec
 * over an optional get and an optional set command. ValueForm, the four basic forms and airLink
 * supply the value mapping and the command names.
 */
package com.galbedex.rcsdk.airlink

import com.galbedex.rcsdk.core.Codec
import com.galbedex.rcsdk.utils.CommandCodec

/**
 * The form the air-link request codecs share, after AutoMcsCodec: text commands named after their
 * key. A set sends [setCommand] with the value's parameters and a get sends [getCommand]; a null
 * command means the key has no such operation, and its frame is empty. [target] (a port or a version
 * target) follows the command name in requests and replies alike. A reply, or what a listened
 * device sends, is the command name, the target, then the value's parameters.
 */
open class CommandRequest<T>(
    private val getCommand: String?,
    private val setCommand: String?,
    private val form: ValueForm<T>,
    private vararg val target: String,
) : Codec<T> {
    /**
     * Drops the command name and the echoed targets. For Uart0BaudRateRequest(0),
     * CMD_AIRLINK_GET_UART0_BAUD_RATE,0,115200 leaves [115200], which reads as B115200.
     */
    override fun decode(bytes: ByteArray): T =
        form.read(CommandCodec.parse(bytes).args().drop(1 + target.size))

    override fun encode(t: T?): ByteArray {
        // A null value, like a missing set command, gives an empty frame instead of a command.
        if (t == null || setCommand == null) return byteArrayOf()
        return CommandCodec.encode(setCommand, *target, *form.write(t).toTypedArray())
    }

    override fun buildRequest(): ByteArray {
        if (getCommand == null) return byteArrayOf()
        return CommandCodec.encode(getCommand, *target)
    }
}

/** How a value travels as command parameters, and back. */
class ValueForm<T>(val write: (T) -> List<String>, val read: (List<String>) -> T)

/**
 * Handles one integer parameter: read parses the first parameter, and write turns the value into
 * its Int.
 */
internal fun <T> intForm(read: (Int) -> T, write: (T) -> Int) =
    ValueForm({ listOf(write(it).toString()) }, { read(it[0].toInt()) })

internal val INT = intForm({ it }, { it })
internal val LONG = ValueForm<Long>({ listOf(it.toString()) }, { it[0].toLong() })
/**
 * Only the text 1 reads as true; 0, an empty string or anything else reads as false.
 */
internal val BOOLEAN = ValueForm<Boolean>({ listOf(if (it) "1" else "0") }, { it[0] == "1" })
internal val STRING = ValueForm<String>({ listOf(it) }, { it[0] })

/** An air-link command; AutoMcsCodec's names, e.g. CMD_AIRLINK_GET_AUTO_MCS. */
internal fun airLink(name: String) = "CMD_AIRLINK_$name"

/** An air-link command of one end, RC or sky; AutoDurationCodec's names. */
internal fun airLink(name: String, sky: Boolean) = airLink((if (sky) "SKY_" else "RC_") + name)
