/*
 * The contract that each key's codec fulfils; CommandRequest is its text-command implementation.
 */
package com.galbedex.rcsdk.core

/**
 * Turns a key's value into the frame that sets it, builds the frame that reads it, and decodes the
 * controller's reply.
 */
interface Codec<T> {
    fun decode(bytes: ByteArray): T

    fun encode(t: T?): ByteArray

    fun buildRequest(): ByteArray
}
