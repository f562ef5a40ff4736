/*
 * Callbacks that a Pipeline makes: one connect outcome, then each chunk it reads, then
 * onDisconnect when the link ends.
 */
package com.galbedex.rcsdk.comm

import com.galbedex.rcsdk.common.error.SkyException

/** What a pipeline reports; called on the pipeline's own thread. */
interface CommListener {
    fun onConnectSuccess()

    fun onConnectFail(e: SkyException)

    fun onDisconnect()

    fun onReadData(data: ByteArray)
}
