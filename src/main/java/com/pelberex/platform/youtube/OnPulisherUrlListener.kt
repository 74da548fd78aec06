/*
 * Receives either a ready RTMP publish URL string or the failure.
 */
package com.pelberex.platform.youtube

interface OnPulisherUrlListener {

    fun onPublishUrlReady(rtmp: String)
    fun onFailed(e: Throwable)
}
