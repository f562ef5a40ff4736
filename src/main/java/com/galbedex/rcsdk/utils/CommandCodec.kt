/*
 * Encodes and splits the comma-separated text commands that CommandRequest and SettingsStore
 * build.
 */
package com.galbedex.rcsdk.utils

/**
 * Text commands: the command name, then its parameters, separated by commas, in UTF-8.
 */
object CommandCodec {
    private const val SEPARATOR = ","

    fun encode(command: String, vararg params: String): ByteArray =
        (listOf(command) + params).joinToString(SEPARATOR).toByteArray(Charsets.UTF_8)

    /**
     * trim removes surrounding whitespace such as a trailing newline; empty input yields one empty
     * argument.
     */
    fun parse(bytes: ByteArray): Command =
        Command(String(bytes, Charsets.UTF_8).trim().split(SEPARATOR))

    class Command(private val args: List<String>) {
        /** The command name first, then its parameters. */
        fun args(): List<String> = args
    }
}
