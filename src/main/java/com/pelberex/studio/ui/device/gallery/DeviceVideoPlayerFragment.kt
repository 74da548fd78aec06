/*
 * Plays one device media file passed in the arguments under KEY_MEDIA_FILE, and wires the back,
 * delete and save controls inside the player layout to the view model shared across the activity.
 * initData collects work-mode change events in lifecycleScope and passes them to
 * RecordExitCollector. initView sets up the GSY player with the file's playback URL and a
 * thumbnail that Coil loads, then adds a lifecycle observer that resumes and pauses playback. The
 * two popups are kept in fields so that both ON_DESTROY and onDestroyView can dismiss them, and
 * onDestroyView also releases the player before the base class tears down the view.
 */
package com.pelberex.studio.ui.device.gallery

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import com.pelberex.studio.ResourceIds
import com.pelberex.studio.databinding.FragmentDeviceVidewPlayerBinding
import com.pelberex.studio.model.entity.DeviceMediaFile
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.utils.PopupViewHelper.showWithCustom
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DeviceVideoPlayerFragment :
    Hilt_DeviceVideoPlayerFragment<FragmentDeviceVidewPlayerBinding>() {

    /**
     * activityViewModels returns the instance scoped to the host activity, so delete and download
     * calls go to the same view model as other fragments in that activity.
     */
    private val viewModel: OldDeviceMediaViewModel by activityViewModels()
    private var deletePop: DeletePop? = null
    private var downloadPop: DownloadPop? = null

    // 注入设备事件仓库
    @Inject
    lateinit var deviceEventRepository: DeviceEventRepository

    companion object {
        const val KEY_MEDIA_FILE = "KEY_MEDIA_FILE"
    }

    override fun initData() {
        // collect suspends until the flow ends or lifecycleScope is cancelled; since the catch
        // takes any Exception, a failure in the flow or the collector is only logged and
        // collection stops.
        lifecycleScope.launch {
            try {
                // 监听设备事件（如工作模式变更）
                deviceEventRepository.deviceWorkModeChangeEvent.collect(RecordExitCollector(this@DeviceVideoPlayerFragment))
            } catch (e: Exception) {
                Timber.e("Exception: ${e.message}")
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mediaFilePar = arguments?.getParcelable<DeviceMediaFile>(KEY_MEDIA_FILE)
        // If the argument is missing, nothing is set up: no click listeners, no player URL, no
        // thumbnail and no lifecycle observer.
        if (mediaFilePar != null) {
            //退出按钮
            viewBinding.videoPlayer.backButton.setOnClickDebounce {
                findNavController().popBackStack()
            }

            //删除按钮
            val tvDelete: View =
                viewBinding.videoPlayer.findViewById(ResourceIds.tv_delete)
            tvDelete.setOnClickDebounce {
                // 检查Fragment是否已添加到Activity并且未处于销毁状态
                if (isAdded && !isRemoving) {
                    // Each click builds a new popup and overwrites the field, so only the most
                    // recent one is dismissed later; the callback deletes a one-element list and
                    // then leaves this screen.
                    deletePop = DeletePop(
                        requireContext(),
                        1,
                        { // 确认删除回调
                            viewModel.delete(listOf(mediaFilePar))
                            findNavController().popBackStack()
                        }
                    )
                    deletePop?.showWithCustom()
                }
            }

            //下载按钮
            val tvSave: View = viewBinding.videoPlayer.findViewById(ResourceIds.tv_save)
            tvSave.setOnClickDebounce {
                // 检查Fragment是否已添加到Activity并且未处于销毁状态
                if (isAdded && !isRemoving) {
                    //创建下载进度弹窗
                    val pop = DownloadPop(
                        requireContext(),
                        {
                            // The popup's cancel callback stops the view model's download, and the
                            // same popup is handed to DownloadProgressListener so it receives
                            // progress.
                            viewModel.cancelDownload()
                        })
                    //下载
                    viewModel.download(listOf(mediaFilePar), DownloadProgressListener(pop))
                    downloadPop = pop
                    //显示下载进度弹窗
                    downloadPop?.showWithCustom {
                        // Touching outside the popup and pressing back do not close it, so it
                        // closes through its own controls or the dismiss calls on destroy.
                        dismissOnTouchOutside(false)
                        dismissOnBackPressed(false)
                    }
                }
            }

            // 直接获取视图并设置文件名
            val tvState: TextView = viewBinding.videoPlayer.findViewById(ResourceIds.tv_state)
            tvState.text = mediaFilePar.name


            // 封面图
            val imageView = ImageView(requireContext())


            // The thumbnail ImageView is passed in empty, and the Coil request below fills it
            // asynchronously; caching is off, so the URL is played without caching.
            GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(mediaFilePar.playbackUrl)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(SilentVideoCallBack())
                .setLockClickListener { _: View?, _: Boolean ->
                    // 锁屏点击不做处理
                }
                .build(viewBinding.videoPlayer)

            // 加载封面
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(mediaFilePar.thumb)
                    .target(imageView)
                    .build()
            )


            // 生命周期管理
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    // Playback follows the fragment lifecycle: it pauses when the fragment pauses
                    // and resumes when it resumes.
                    Lifecycle.Event.ON_RESUME -> viewBinding.videoPlayer.onVideoResume()
                    Lifecycle.Event.ON_PAUSE -> viewBinding.videoPlayer.onVideoPause()
                    // For a fragment, ON_DESTROY comes after onDestroyView, so these dismiss calls
                    // run a second time on the same popup fields.
                    Lifecycle.Event.ON_DESTROY -> {
                        deletePop?.dismiss()
                        downloadPop?.dismiss()
                    }

                    else -> {}
                }
            })
        }
    }

    override fun fitStateBar(): Boolean = true

    override fun onDestroyView() {
        // 销毁播放器和弹窗资源
        deletePop?.dismiss()
        downloadPop?.dismiss()
        // The player is released before super.onDestroyView, while viewBinding can still be used.
        viewBinding.videoPlayer.release()
        super.onDestroyView()
    }
}
