/*
 * Receives a download's progress as a float value, and its completion as a separate call.
 */
package com.pelberex.studio.ui.device.gallery

interface DownloadCallback {
    fun onProgress(progress: Float)
    fun onComplete()
}
