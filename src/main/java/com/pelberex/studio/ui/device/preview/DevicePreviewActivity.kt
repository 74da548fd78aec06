/*
 * Shows a live RTSP stream from a device in a video player and closes the screen when the device
 * disconnects, when it switches to point-cloud mode, or when the user presses back. Playback
 * options are set on the player's manager in initData before setUp receives the URL from the view
 * model. Each resume asks the view model to start the preview and then starts playback, and each
 * pause releases the player. Every exit path in this class goes through stopAndFinish, which waits
 * for the view model's stopPreview callback before it releases the player and finishes.
 */
package com.pelberex.studio.ui.device.preview

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.databinding.ActivityDevicePreviewBinding
import com.pelberex.studio.repository.DeviceEventRepository
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.pelberex.studio.livedatabus.LiveDataBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DevicePreviewActivity : Hilt_DevicePreviewActivity<ActivityDevicePreviewBinding>() {

    private val viewModel: DevicePreviewViewModel by viewModels()

    @Inject
    lateinit var deviceEventRepository: DeviceEventRepository

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.navContainer
        // The callback is enabled from creation, so a back press goes through stopAndFinish and
        // does not finish the activity directly.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun initData() {
        viewBinding.videoPlayer.run {
            this.currentPlayer.setVideoAllCallBack(PreviewPlaybackCallback(this@DevicePreviewActivity))
            (gsyVideoManager as GSYVideoBaseManager).setOptionModelList(
                listOf(
                    VideoOptionModel(
                        4,
                        "mediacodec-hevc",
                        1
                    ),//开启H265硬解，默认未开启
                    VideoOptionModel(
                        1,
                        "rtsp_transport",
                        "tcp"
                    ), // tcp ( 内部tcp连接 ) udp( 内部udp连接)
                    VideoOptionModel(
                        1,
                        "rtsp_flags",
                        "prefer_tcp"
                    ),
                    VideoOptionModel(
                        1,
                        "analyzemaxduration",
                        100
                    ), // 最大解析时使用的时间
                    VideoOptionModel(1, "flush_packets", 1),
                    VideoOptionModel(1, "max-buffer-size", 1024),
                    VideoOptionModel(1, "buffer_size",1024),

                    VideoOptionModel(
                        4,
                        "min-frames",
                        2
                    ),//播放启动最少需要多少帧
                    VideoOptionModel(
                        4,
                        "max_cached_duration",
                        3
                    ),//最大可缓存（单位可能是毫秒）
                    VideoOptionModel(4, "infbuf", 1),
                    VideoOptionModel(1, "fflags", "nobuffer"),

                    VideoOptionModel(4, "reconnect", 5),

                    VideoOptionModel(2, "skip_loop_filter", 48),
                    VideoOptionModel(2, "skip_frame", 0),//帧跳动
                    VideoOptionModel(4, "framedrop", 60),//帧丢弃
                    VideoOptionModel(4, "packet-buffering", 0),//缓存

                    VideoOptionModel(1, "dns_cache_clear", 1), //清除dns
                )
            )
            // This only prepares the player with the URL, without caching. Playback starts when
            // the startPreview callback in onResume calls startPlayLogic.
            setUp(viewModel.getRtspUrl(), false, "")
        }

        //1、触发页面，该页面如果开启，则关闭该页面
        lifecycleScope.launch {
            // These collectors run in lifecycleScope, so they stay active until the activity is
            // destroyed.
            deviceEventRepository.onDisconnectEvent.collect {
                stopAndFinish()
            }
        }

        //2、监听设备工作模式变化，如果是点云则，关闭当前页面
        lifecycleScope.launch {
            deviceEventRepository.deviceWorkModeChangeEvent.collect {
                // Any work mode other than POINT_CLOUD is ignored and the preview keeps running.
                if (it == DeviceWorkMode.POINT_CLOUD){
                    stopAndFinish()
                }
            }
        }
    }

    /**
     * The loading dialog stays up until stopPreview calls back. Only then is the player released
     * and the activity finished. Every caller in this class uses the default false, so the
     * homepage Wi-Fi popup is not posted from here.
     */
    fun stopAndFinish(isShowWiFiPop: Boolean = false) {
        loadingProgress.show()
        viewModel.stopPreview {
            viewBinding.videoPlayer.release()
            loadingProgress.dismiss()
            if (isShowWiFiPop) {
                LiveDataBus.get<Boolean>("notification_homepage_wifi_pop")?.postValue(true)
            }
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // The stream is released whenever the screen is paused. onResume rebuilds playback through
        // startPreview.
        viewBinding.videoPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startPreview {
            viewBinding.videoPlayer.startPlayLogic()
        }
    }

    companion object {

        @JvmStatic
        fun start(
            context: Context,
            ip: String,
        ) {
            // Delegates to DevicePreviewLauncher, which receives the device ip.
            DevicePreviewLauncher.start(
                context = context,
                ip = ip,
            )

        }

    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            stopAndFinish()
        }
    }

    /**
     * Waits 1000 ms and then restarts playback only if the activity is still resumed. This keeps a
     * player that onPause has already released from being restarted while the screen is in the
     * background.
     */
    internal fun reStartPreview(){
        lifecycleScope.launch {
            delay(1000L)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                viewBinding.videoPlayer.startPlayLogic()
            }
        }
    }
}
