// Stand-in for the remote controller hardware (the handheld's link and the aircraft end's UARTs), a
// device that is not rebuilt here. A small TCP server on this machine: it accepts the RC link and,
// for each UART, sends back every byte it receives, as an aircraft end whose UART is looped back.
// It listens on free loopback ports and points the SDK's settings (system properties rcsdk.host,
// rcsdk.rc.port, rcsdk.uart0.port, rcsdk.uart1.port) at them.
package com.galbedex.rcsdk.standin

import java.io.Closeable
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections
import kotlin.concurrent.thread

class ControllerStandIn : Closeable {
    private val clients: MutableSet<Socket> = Collections.synchronizedSet(HashSet())
    private val servers = listOf("rcsdk.rc.port", "rcsdk.uart0.port", "rcsdk.uart1.port").map { key ->
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { server ->
            System.setProperty(key, server.localPort.toString())
            thread(isDaemon = true, name = "standin-$key") { serve(server, echo = key != "rcsdk.rc.port") }
        }
    }

    init {
        System.setProperty("rcsdk.host", InetAddress.getLoopbackAddress().hostAddress!!)
    }

    private fun serve(server: ServerSocket, echo: Boolean) {
        while (true) {
            val client = try { server.accept() } catch (_: IOException) { return }
            clients.add(client)
            thread(isDaemon = true) {
                try {
                    val input = client.getInputStream()
                    val buffer = ByteArray(1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        if (echo) client.getOutputStream().write(buffer, 0, n)
                    }
                } catch (_: IOException) {
                    // the other end or close() ended the link
                } finally {
                    client.close()
                    clients.remove(client)
                }
            }
        }
    }

    /** Stops listening and drops every link, as a controller that is switched off. */
    override fun close() {
        servers.forEach { it.close() }
        synchronized(clients) { clients.toList() }.forEach { it.close() }
    }
}
