/*
 * Describes one key. The Builder collects the capability flags, and build fixes them together with
 * the name, codec factory, device class and routing options. Every field is a val, so a built
 * KeyInfo never changes.
 */
package com.galbedex.rcsdk.key.info

import com.galbedex.rcsdk.core.Codec

/**
 * A key of the catalogue: its name, what can be done with it, where it is sent, and the factory
 * that makes the codec for its value.
 */
class KeyInfo<T> private constructor(
    val keyName: String,
    val requestFactory: () -> Codec<T>,
    val deviceClass: Class<*>,
    val destKeys: Array<String>,
    /** The device's value is processed before it is handed on, as for the H16 signal quality. */
    val processed: Boolean,
    val interactionMode: InteractionMode,
    val canGet: Boolean,
    val canSet: Boolean,
    val canListen: Boolean,
    val canExecute: Boolean,
    val clearOnDisconnect: Boolean,
    val sticky: Boolean,
) {
    enum class InteractionMode { Default, OnlyKeyId }

    /**
     * The only way to make a KeyInfo, because the constructor is private. Every flag defaults to
     * false except clearOnDisconnect, which defaults to true.
     */
    class Builder<T> {
        private var canGet = false
        private var canSet = false
        private var canListen = false
        private var canExecute = false
        private var clearOnDisconnect = true
        private var sticky = false

        fun canGet(value: Boolean) = apply { canGet = value }

        fun canSet(value: Boolean) = apply { canSet = value }

        fun canListen(value: Boolean) = apply { canListen = value }

        fun canExecute(value: Boolean) = apply { canExecute = value }

        fun clearOnDisconnect(value: Boolean) = apply { clearOnDisconnect = value }

        fun sticky(value: Boolean) = apply { sticky = value }

        /**
         * The flags are copied as they stand at this call. One Builder can therefore build several
         * keys, and later setter calls do not change keys already built.
         */
        fun build(
            KeyName: String,
            RequestFactory: () -> Codec<T>,
            DeviceClass: Class<*>,
            DestKeys: Array<String> = emptyArray(),
            Processed: Boolean = false,
            InteractionMode: KeyInfo.InteractionMode = KeyInfo.InteractionMode.Default,
        ): KeyInfo<T> = KeyInfo(
            KeyName, RequestFactory, DeviceClass, DestKeys, Processed, InteractionMode,
            canGet, canSet, canListen, canExecute, clearOnDisconnect, sticky,
        )
    }
}
