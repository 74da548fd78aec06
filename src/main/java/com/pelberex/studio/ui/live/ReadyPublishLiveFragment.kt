/*
 * Runs the ready-to-publish live screen. It shares DeviceLiveViewModel and
 * DeviceLivePlatformViewModel with its host activity. It also takes over the back press, so that
 * leaving the screen needs a repeated press.
 */
package com.pelberex.studio.ui.live

import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.pelberex.studio.base.BaseFragment
import com.pelberex.studio.databinding.FragmentReadyPublishLiveBinding
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.elseRun
import com.pelberex.studio.utils.runRepeat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReadyPublishLiveFragment :
    Hilt_ReadyPublishLiveFragment<FragmentReadyPublishLiveBinding>() {

    /**
     * These view models are scoped to the hosting activity, so this fragment sees the same
     * instances as the activity's other fragments.
     */
    private val viewModel: DeviceLiveViewModel by activityViewModels()
    private val platformViewModel: DeviceLivePlatformViewModel by activityViewModels()

    @Inject
    lateinit var eventRepository: DeviceEventRepository

    override fun initView(bundle: Bundle?) {
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A repeated press closes the activity, a single one only shows the hint
                    this.runRepeat {
                        activity?.finish()
                    }.elseRun {
                        Toast.makeText(requireContext(), "再按一次退出", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
        viewBinding.tvComplete.setOnClickDebounce {
        }
    }

    override fun initData() {
    }
}
