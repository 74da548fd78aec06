package com.pelberex.studio.ui.device.preview

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import o5.e_2

class PreviewPlaybackCallback(private val activity: DevicePreviewActivity) : GSYSampleCallBack() {
    /**
     * Reaching the end of the stream restarts preview, so playback keeps looping while the screen
     * is open.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        e_2.d("onAutoComplete  ===================")
        activity.reStartPreview()
    }

    /**
     * Playback errors are only logged and trigger no restart.
     */
    override fun onPlayError(url: String?, vararg objects: Any?) {
        super.onPlayError(url, *objects)
        e_2.d("onPlayError  ===================")
    }
}
