/*
 * Keeps at most one controller link. The object's lock stops connect and disconnect from
 * interleaving.
 */
package com.galbedex.rcsdk

import com.galbedex.rcsdk.common.pipeline.Pipeline

/** The link to the handheld controller; its port comes from system property rcsdk.rc.port. */
object RCSDKManager {
    private const val DEFAULT_PORT = 18600
    private var link: Pipeline? = null

    /** Starts opening the link in the background; an open link is closed first. */
    @Synchronized
    fun connectToRC() {
        // The old socket is closed so that its reader thread ends rather than running beside the
        // new link.
        link?.disconnect()
        link = Pipeline("rcsdk.rc.port", DEFAULT_PORT).also { it.connect() }
    }

    @Synchronized
    fun disconnectRC() {
        link?.disconnect()
        link = null
    }
}
