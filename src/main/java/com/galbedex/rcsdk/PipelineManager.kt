/*
 * Builds, connects and disconnects the UART pipelines. Connect and disconnect only forward to the
 * Pipeline itself.
 */
package com.galbedex.rcsdk

import com.galbedex.rcsdk.common.Uart
import com.galbedex.rcsdk.common.pipeline.Pipeline

/**
 * Pipelines to the aircraft end's UARTs. Each UART's port comes from system property
 * rcsdk.uart0.port or rcsdk.uart1.port.
 */
object PipelineManager {
    private const val DEFAULT_UART0_PORT = 18601

    /**
     * The ordinal offsets the default port: UART0 reads rcsdk.uart0.port or falls back to 18601,
     * and UART1 reads rcsdk.uart1.port or falls back to 18602.
     */
    fun createPipeline(uart: Uart): Pipeline? =
        Pipeline("rcsdk.${uart.name.lowercase()}.port", DEFAULT_UART0_PORT + uart.ordinal)

    fun connectPipeline(pipeline: Pipeline) = pipeline.connect()

    fun disconnectPipeline(pipeline: Pipeline) = pipeline.disconnect()
}
