/*
 * Lets the user sign in to each chosen live platform and only then move on to publishing. The list
 * comes from a view model shared with the activity. Login events redraw the matching row. After
 * every list, login or text change, the complete button is re-evaluated, and once it is enabled a
 * tap navigates to the publish step.
 */
package com.pelberex.studio.ui.live

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.pelberex.studio.R
import com.pelberex.studio.databinding.FragmentAuthPlatformBinding
import com.pelberex.studio.ui.live.adapter.PlatformAuthAdapter
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import dagger.hilt.android.AndroidEntryPoint
import android.view.View
import com.pelberex.studio.model.entity.LivePlatform
import com.chad.library.adapter4.BaseQuickAdapter

@AndroidEntryPoint
class AuthPlatformFragment : Hilt_AuthPlatformFragment<FragmentAuthPlatformBinding>() {
    /**
     * Scoped to the activity, so this state is shared with other fragments in the same activity.
     */
    private val viewModel: DeviceLivePlatformViewModel by activityViewModels()
    /**
     * Typing into an item's custom input field re-runs the readiness check, so the button reacts
     * to edits without a new list.
     */
    private val platformListAdapter by lazy { PlatformAuthAdapter(onCustomInputTextChange = { checkNextStepEnable() }) }
    override fun fitStateBar() = true
    override fun initData() {
        viewModel.getSelectedPlatformState()
        viewModel.readAuthPlatformList.observe(this) {
            platformListAdapter.submitList(it)
            checkNextStepEnable()
        }

        viewModel.platformLoginEvent.observe(this) {
            // The row is found by equality with the emitted platform, so only that row is redrawn.
            val position = platformListAdapter.items.indexOf(it)
            platformListAdapter.notifyItemChanged(position)
            checkNextStepEnable()
        }

        // Runs before any list arrives; with a null list the size is null, so the button starts
        // disabled.
        checkNextStepEnable()
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.recyclerView.adapter = platformListAdapter
        viewBinding.tvComplete.setOnClickDebounce {
            findNavController().navigate(R.id.action_authPlatform_to_readyPublishLive)
        }
        platformListAdapter.setOnDebouncedItemClick { adapter, view, position ->
            onPlatformLoginClick(this, adapter, view, position)
        }
        platformListAdapter.addOnDebouncedChildClick(R.id.tv_change_account, block = ItemClickListener(this, 0) as BaseQuickAdapter.OnItemChildClickListener<LivePlatform>)
    }

    companion object {
        @JvmStatic
        fun onPlatformLoginClick(fragment: AuthPlatformFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            with(fragment) {
                platformListAdapter.getItem(position)?.let { item ->
                    if (item.isLogin) return
                    viewModel.loginPlatform(requireActivity(), item.platform)
                }
            }
        }

        @JvmStatic
        fun onPlatformItemClick(fragment: AuthPlatformFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(fragment) {
            platformListAdapter.getItem(position)?.let {
                // Unlike the login handler, this runs whether or not the item is logged in.
                viewModel.changePlatformAccount(requireActivity(), it.platform)
            }
        }
    }

    // The complete button is enabled only when every platform is ready:
    // RTMP entries need a valid publish URL, the others a logged-in account.
    private fun checkNextStepEnable() {
        val count = viewModel.readAuthPlatformList.value?.count { livePlatform ->
                if (livePlatform.platform == "rtmp") {
                    livePlatform.rtmpUrl.let { it != null && isAvailablePublishUrl(it) }
                } else {
                    livePlatform.isLogin
                }
            } ?: 0
        // For example, three platforms with two ready gives 2 against 3, so the button stays
        // disabled; an empty list gives 0 equal to 0, so it is enabled.
        viewBinding.tvComplete.isEnabled = count == viewModel.readAuthPlatformList.value?.size
    }

    private fun isAvailablePublishUrl(rtmpUrl: String): Boolean {
        // Only the prefix is checked, so a URL beginning with "http" fails.
        return rtmpUrl.startsWith("rtmp://") || rtmpUrl.startsWith("rtsp://")
    }
}
