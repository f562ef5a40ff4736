/*
 * Moves bytes between the SDK and the controller over one TCP socket per connect call. A daemon
 * thread connects, then reads in a loop and forwards each chunk to the listener. disconnect closes
 * the socket, which ends that loop. The fields are volatile because the reader thread and callers
 * share them.
 */
package com.galbedex.rcsdk.common.pipeline

import com.galbedex.rcsdk.comm.CommListener
import com.galbedex.rcsdk.common.error.SkyException
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.concurrent.thread

/**
 * A data channel to the controller over TCP, at the host and port that settings name when it
 * connects: system properties rcsdk.host (default: this machine) and [portKey].
 */
class Pipeline internal constructor(private val portKey: String, private val defaultPort: Int) {
    @Volatile private var listener: CommListener? = null
    @Volatile private var socket: Socket? = null

    /** True from a successful connect until it is disconnected or the link drops. */
    @Volatile var isConnected = false
        private set

    fun setOnCommListener(listener: CommListener?) {
        this.listener = listener
    }

    fun writeData(data: ByteArray) {
        val out = (socket ?: throw SkyException("not connected")).getOutputStream()
        out.write(data)
        out.flush()
    }

    /** Connects in the background, then hands each read on to the listener until the link ends. */
    internal fun connect() {
        val s = Socket()
        // The socket is stored before the thread starts, so disconnect can close it even while the
        // connect is still waiting.
        socket = s
        thread(isDaemon = true, name = "rcsdk-$portKey") {
            try {
                // The port is read at connect time. A property that is not a number throws here
                // and is reported through onConnectFail.
                val port = System.getProperty(portKey)?.toInt() ?: defaultPort
                // Waits up to 3000 ms; a refused or timed-out connect lands in the catch.
                s.connect(InetSocketAddress(System.getProperty(HOST_KEY, "localhost"), port), CONNECT_TIMEOUT_MS)
            } catch (e: Exception) {
                s.close()
                listener?.onConnectFail(SkyException(e.message, e))
                return@thread
            }
            isConnected = true
            listener?.onConnectSuccess()
            try {
                val input = s.getInputStream()
                val buffer = ByteArray(1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    // The buffer is reused on the next read, so each chunk is copied to its exact
                    // length of at most 1024 bytes.
                    listener?.onReadData(buffer.copyOf(n))
                }
            } catch (_: IOException) {
                // closed by disconnect, or the link dropped
            }
            // isConnected goes false before onDisconnect, so the listener already sees the link as
            // down.
            isConnected = false
            s.close()
            listener?.onDisconnect()
        }
    }

    internal fun disconnect() {
        socket?.close()
    }

    companion object {
        const val HOST_KEY = "rcsdk.host"
        private const val CONNECT_TIMEOUT_MS = 3000
    }
}
