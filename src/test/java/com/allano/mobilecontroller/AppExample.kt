/*
 * Runs the app end to end under Robolectric and prints each bridge call's result instead of
 * asserting on it. The test therefore fails only if something throws.
 */
package com.allano.mobilecontroller

import android.util.Base64
import com.galbedex.rcsdk.codec.ControlModeCodec
import com.galbedex.rcsdk.common.remotecontroller.ControlMode
import com.galbedex.rcsdk.key.AirLinkKey
import com.galbedex.rcsdk.standin.ControllerStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start (README): Robolectric creates MainApplication from the manifest and launches
 * MainActivity, the controller's stand-in listens on this machine, and this does the JavaScript
 * side's part. Then the SDK on its own: a setting frame and an air-link key's request.
 */
@RunWith(RobolectricTestRunner::class)
class AppExample {
    @Test
    fun run() {
        // use closes ControllerStandIn when the block ends, even if a call throws.
        ControllerStandIn().use {
            // setup takes MainActivity through create, start and resume before JsSide looks up the
            // React context.
            val js = JsSide(Robolectric.buildActivity(MainActivity::class.java).setup().get())
            println("getDeviceName -> ${js.call { getDeviceName(it) }}")
            println("connectToRC -> ${js.call { connectToRC(it) }}")
            println("isConnected -> ${js.call { isConnected(it) }}")
            println("createPipeline(UART0) -> ${js.call { createPipeline("UART0", it) }}")
            println("connectPipeline(UART0) -> ${js.call { connectPipeline("UART0", it) }}")
            // The pipeline connects on a background thread, so this polls for up to five seconds.
            // A false result on timeout is ignored.
            js.waitFor { js.call { getPipelineStatus("UART0", it) } == true }
            println("getPipelineStatus(UART0) -> ${js.call { getPipelineStatus("UART0", it) }}")
            // NO_WRAP keeps line breaks out of the Base64 payload text.
            val hello = Base64.encodeToString("hello".toByteArray(), Base64.NO_WRAP)
            println("sendDataToDevice(UART0, $hello) -> ${js.call { sendDataToDevice("UART0", hello, it) }}")
            // Waits up to five seconds for the first emitted event, and prints null if none
            // arrives.
            println("event -> ${js.nextEvent()}")
            println("closePipeline(UART0) -> ${js.call { closePipeline("UART0", it) }}")
            println("disconnectFromRC -> ${js.call { disconnectFromRC(it) }}")
        }

        // Prints each byte as two hex digits, then decodes the same frame, so both directions of
        // the codec run.
        val frame = ControlModeCodec().encode(ControlMode.JP_R)
        println("ControlMode JP_R frame -> ${frame.joinToString(" ") { "%02x".format(it) }}")
        println("decoded -> ${ControlModeCodec().decode(frame)}")
        // buildRequest returns text bytes, so String shows the command exactly as it would be
        // sent.
        println("KeyRCVersion request -> ${String(AirLinkKey.KeyRCVersion.requestFactory().buildRequest())}")
    }
}
