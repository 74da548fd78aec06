/*
 * Customizes the GSY standard video player with its own layout from getLayoutId and leaves out the
 * timer that auto-hides the controls. After playback completes, it hides the bottom control
 * container through gone().
 */
package com.pelberex.studio.widget.player

import android.content.Context
import android.util.AttributeSet
import com.pelberex.studio.utils.ViewExtensions.gone
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class DeviceVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context, isFull : Boolean?) : super(context, isFull)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return com.pelberex.studio.R.layout.device_video_player
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
    }

    override fun startDismissControlViewTimer() {
        // 不处理事件
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        mBottomContainer.gone()
    }

}
