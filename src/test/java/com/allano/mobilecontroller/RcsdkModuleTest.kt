/*
 * Exercises RcsdkModule's bridge methods through JsSide, with a fresh ControllerStandIn and
 * activity for each test. A success resolves to a map with a success flag. A failure carries text
 * under error or message, depending on the call.
 */
package com.allano.mobilecontroller

import com.galbedex.rcsdk.standin.ControllerStandIn
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class RcsdkModuleTest {
    /**
     * JUnit creates a new test object for each test, so each test has its own ControllerStandIn,
     * closed in stop.
     */
    private val standIn = ControllerStandIn()
    private lateinit var js: JsSide

    @Before
    fun launch() {
        js = JsSide(Robolectric.buildActivity(MainActivity::class.java).setup().get())
    }

    @After
    fun stop() = standIn.close()

    /**
     * The casts fail if a call resolved anything other than a map whose success entry is a
     * Boolean.
     */
    private fun succeeded(result: Any?) = (result as Map<*, *>)["success"] as Boolean

    @Test
    fun bytesSentOnAUartComeBackAsAnEvent() {
        assertTrue(succeeded(js.call { createPipeline("UART0", it) }))
        assertTrue(succeeded(js.call { connectPipeline("UART0", it) }))
        // The connect runs in the background, so the status is polled before anything is sent.
        assertTrue(js.waitFor { js.call { getPipelineStatus("UART0", it) } == true })

        assertTrue(succeeded(js.call { sendDataToDevice("UART0", "AQIDBAU=", it) }))
        val (name, event) = js.nextEvent()!!
        assertEquals("onRcsdkPipelineData", name)
        assertEquals("pipeline_data", event["type"])
        assertTrue(event["time"] is Double)
        // The event must carry the same channel name and the same Base64 text that was sent.
        assertEquals(mapOf("channel" to "UART0", "rawData" to "AQIDBAU="), event["data"])

        assertTrue(succeeded(js.call { closePipeline("UART0", it) }))
        // There is no wait after close: the status must already be false.
        assertEquals(false, js.call { getPipelineStatus("UART0", it) })
    }

    @Test
    fun rcLinkConnectsAndDisconnects() {
        assertTrue(succeeded(js.call { connectToRC(it) }))
        // Unlike the pipeline case, isConnected is checked right after connectToRC, with no wait.
        assertEquals(true, js.call { isConnected(it) })
        assertTrue(succeeded(js.call { disconnectFromRC(it) }))
        assertEquals(false, js.call { isConnected(it) })
    }

    @Test
    fun deviceNameComesFromTheModel() {
        ShadowBuild.setModel("h12pro")
        assertEquals("Galbedex H12Pro", js.call { getDeviceName(it) })
    }

    @Test
    fun connectWithNothingListeningLeavesTheStatusFalse() {
        // Binds and then closes a server socket, leaving a free port with nothing listening on it.
        val deadPort = ServerSocket(0).use { it.localPort }
        // Set before connectPipeline, because Pipeline reads the port property only when it
        // connects.
        System.setProperty("rcsdk.uart1.port", deadPort.toString())
        assertTrue(succeeded(js.call { createPipeline("uart1", it) }))
        assertTrue(succeeded(js.call { connectPipeline("uart1", it) }))
        // The sleep gives the background connect time to be refused and reported.
        Thread.sleep(300)
        assertEquals(false, js.call { getPipelineStatus("uart1", it) })
        assertEquals("通道未连接", (js.call { sendDataToDevice("uart1", "AQ==", it) } as Map<*, *>)["message"])
    }

    @Test
    fun refusedCallsResolveAFailure() {
        // UART2 is not a Uart entry, so creating it must fail with text under error.
        assertEquals("通道 UART2 不支持", (js.call { createPipeline("UART2", it) } as Map<*, *>)["error"])
        assertEquals("请先创建通道 UART0", (js.call { connectPipeline("UART0", it) } as Map<*, *>)["error"])
        // The order of these checks matters: each refusal depends on how far the channel has got,
        // from absent to created to connected.
        assertEquals("通道不存在", (js.call { sendDataToDevice("UART0", "AQ==", it) } as Map<*, *>)["message"])

        assertTrue(succeeded(js.call { createPipeline("UART0", it) }))
        assertEquals("通道已存在", (js.call { createPipeline("UART0", it) } as Map<*, *>)["message"])
        assertEquals("通道未连接", (js.call { sendDataToDevice("UART0", "AQ==", it) } as Map<*, *>)["message"])

        js.call { connectPipeline("UART0", it) }
        assertTrue(js.waitFor { js.call { getPipelineStatus("UART0", it) } == true })
        // Once the channel is connected, text that is not Base64 fails with success false and an
        // error entry.
        val invalid = js.call { sendDataToDevice("UART0", "not base64!", it) } as Map<*, *>
        assertEquals(false, invalid["success"])
        assertEquals("无效的 base64 数据", invalid["error"])
        js.call { closePipeline("UART0", it) }
    }
}
