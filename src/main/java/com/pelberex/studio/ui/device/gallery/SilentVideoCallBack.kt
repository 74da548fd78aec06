/*
 * Player callback whose two overrides only delegate to GSYSampleCallBack, so it adds no behaviour
 * beyond the base class.
 */
package com.pelberex.studio.ui.device.gallery

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class SilentVideoCallBack : GSYSampleCallBack() {

    override fun onPrepared(url: String, vararg objects: Any) {
        super.onPrepared(url, *objects)

    }

    /**
     * 退出全屏时回调
     */
    override fun onQuitFullscreen(url: String, vararg objects: Any) {
        super.onQuitFullscreen(url, *objects)

    }
}
