/*
 * Bottom sheet that plays one video with the GSY player. onCreate configures the player and
 * attaches VideoPlaybackCallBack, which sets isPlay and enables orientationUtils once the video is
 * prepared. A lifecycle observer then resumes, pauses and releases the player along with the popup
 * and keeps isPause in step. Together, isPlay and isPause decide whether configuration changes
 * reach the player, and a back press first leaves window fullscreen.
 */
package com.pelberex.studio.ui.device.gallery

import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.databinding.PopupVideoDetailsBinding
import com.lxj.xpopup.core.BottomPopupView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class VideoDetailsPopup(
    context: Context,
    private val fileName: String,
    private val url: String,
    private val thumb: String
) : BottomPopupView(context) {

    private val viewBinding: PopupVideoDetailsBinding by lazy { PopupVideoDetailsBinding.bind(popupImplView) }

    override fun getImplLayoutId() = LayoutIds.popup_video_details

    /**
     * Lazy, so it is built only after the activity and binding exist. It is shared with
     * VideoPlaybackCallBack, which enables it on prepare and returns the video to portrait when
     * fullscreen ends.
     */
    val orientationUtils by lazy { OrientationUtils(activity, viewBinding.videoPlayer) }
    /**
     * Written only by VideoPlaybackCallBack.onPrepared, hence internal, and never reset to false
     * here.
     */
    internal var isPlay = false
    /**
     * Starts true, so configuration changes are ignored until the first ON_RESUME.
     */
    private var isPause = true

    override fun destroy() {
        super.destroy()
    }

    override fun onCreate() {
        super.onCreate()

        // Automatic rotation is off. The lock button toggles orientationUtils: locking disables
        // orientation tracking and unlocking enables it again.
        GSYVideoOptionBuilder()
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(url)
            .setCacheWithPlay(false)
            .setVideoTitle(fileName)
            .setVideoAllCallBack(VideoPlaybackCallBack(this))
            .setLockClickListener { view, lock ->
                orientationUtils.setEnable(!lock)
            }.build(viewBinding.videoPlayer)

        // Observes the popup's own lifecycle. ON_DESTROY releases the player and the orientation
        // listener so that neither outlives the popup.
        this.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    viewBinding.videoPlayer.onVideoResume()
                    isPause = false
                }
                Lifecycle.Event.ON_PAUSE -> {
                    viewBinding.videoPlayer.onVideoPause()
                    isPause = true
                }
                Lifecycle.Event.ON_DESTROY -> {
                    viewBinding.videoPlayer.release()
                    orientationUtils.releaseListener()
                }
                else -> {}
            }
        })
    }

    override fun onBackPressed(): Boolean {
        // Returns true when a window-fullscreen player was closed, which consumes the back press;
        // otherwise the popup handles back as usual.
        return if (GSYVideoManager.backFromWindowFull(context))
            true
        else
            super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Forwarded only after prepare and while not paused, e.g. a rotation before the video is
        // prepared leaves the player untouched.
        if (isPlay && !isPause) {
            viewBinding.videoPlayer.onConfigurationChanged(activity, newConfig, orientationUtils, true, true)
        }
    }

}
