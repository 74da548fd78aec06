/*
 * Listens to the video player's playback events for DevicePreviewActivity and logs completion and
 * errors.
 */
package com.pelberex.studio.ui.device.preview

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import timber.log.Timber

class PreviewPlaybackCallback(private val activity: DevicePreviewActivity) : GSYSampleCallBack() {
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        Timber.d("onAutoComplete  ===================")
        // When the stream ends, the activity restarts the preview so playback continues, while
        // errors are only logged.
        activity.reStartPreview()
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
        super.onPlayError(url, *objects)
        Timber.d("onPlayError  ===================")
    }
}
