/*
 * Playback callback bound to one VideoDetailsPopup. On prepare it enables orientation tracking and
 * marks the popup as playing. On leaving fullscreen it logs the first two callback arguments and
 * rotates back to portrait through the popup's orientationUtils.
 */
package com.pelberex.studio.ui.device.gallery

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger

class VideoPlaybackCallBack(private val popup: VideoDetailsPopup) : GSYSampleCallBack() {

    override fun onPrepared(url: String, vararg objects: Any) {
        super.onPrepared(url, *objects)
        // Because tracking is enabled only here, device rotation has no effect on the player
        // before the video is ready.
        popup.orientationUtils.setEnable(true)
        popup.isPlay = true
    }

    /**
     * 退出全屏时回调
     */
    override fun onQuitFullscreen(url: String, vararg objects: Any) {
        super.onQuitFullscreen(url, *objects)
        Debuger.printfError("***** onQuitFullscreen **** " + objects[0])
        Debuger.printfError("***** onQuitFullscreen **** " + objects[1])
        popup.orientationUtils.backToProtVideo()
    }
}
