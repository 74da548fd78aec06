/*
 * Lets the user choose single- or multi-platform mode, pick platforms and then move on to live
 * parameter editing. Selection is held in the select flags of the LivePlatform items. Each change
 * here sets those flags, calls notifyDataSetChanged, and then calls checkNextStepEnable, which
 * reads the flags back from the view model list to gate the next-step button. Leaving by back
 * press or by the back icon sets userExit and finishes the whole activity.
 */
package com.pelberex.studio.ui.live

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.pelberex.studio.App
import com.pelberex.studio.StringResIds
import com.pelberex.studio.ResourceIds
import com.pelberex.studio.databinding.FragmentSelectPlatformBinding
import com.pelberex.studio.model.entity.LivePlatform
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.widget.recyclerview.ItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SelectPlatformFragment : Hilt_SelectPlatformFragment<FragmentSelectPlatformBinding>() {
    /**
     * Activity-scoped, so singleMode, userExit and the lists outlive this fragment and are shared
     * with other fragments of the same activity.
     */
    val platformViewModel: DeviceLivePlatformViewModel by activityViewModels()

    private val platFormAdapter by lazy { PlatFormAdapter(this) }
    override fun fitStateBar(): Boolean {
        return true
    }

    override fun initData() {
        // Each emission replaces the adapter's list; selections travel with the LivePlatform
        // objects themselves.
        platformViewModel.livePlatformList.observe(this) { list ->
            platFormAdapter.submitList(list)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The callback is tied to this fragment's lifecycle and does the same as the back icon
        // below.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Timber.d("EditLiveParamsFragment  onback press $isEnabled")
                    platformViewModel.userExit = true
                    activity?.finish()
                }
            })

        // The tip text depends only on whether App.baseCountry equals domestic.
        if (App.baseCountry == "domestic") {
            viewBinding.tvTips.text = getString(StringResIds.s2)
        } else {
            viewBinding.tvTips.text = getString(StringResIds.s323)
        }

        viewBinding.ivBack.setOnClickDebounce {
            platformViewModel.userExit = true
            activity?.finish()
        }

        // The toggle is restored from the view model, so a recreated view shows the mode already
        // chosen.
        viewBinding.tvSinglePlatform.isSelected = platformViewModel.singleMode
        viewBinding.tvMultiPlatform.isSelected = !platformViewModel.singleMode

        //关闭条目变更动画，notifyDataSetChanged时不做过渡
        viewBinding.recyclerView.itemAnimator?.changeDuration = 0

        viewBinding.recyclerView.adapter = platFormAdapter
        viewBinding.recyclerView.addItemDecoration(ItemDecoration())

        viewBinding.tvSinglePlatform.setOnClickDebounce {
            changeSelectType(true)
        }
        viewBinding.tvMultiPlatform.setOnClickDebounce {
            changeSelectType(false)
        }
        viewBinding.tvNextStep.setOnClickDebounce {
            // The list is cleared before navigating, so the next screen starts from an empty list.
            platformViewModel.readAuthPlatformList.value = arrayListOf()
            findNavController().navigate(ResourceIds.action_selectPlatForm_to_editLiveParam)
        }
    }

    /**
     * Switching mode discards all selections. Single mode then preselects the second-to-last item
     * (for example index 2 of 4), and a list with fewer than two items keeps nothing selected.
     */
    private fun changeSelectType(single: Boolean) {
        viewBinding.tvSinglePlatform.isSelected = single
        viewBinding.tvMultiPlatform.isSelected = !single
        platformViewModel.singleMode = single
        resetSelect()
        if (single) {
            platFormAdapter.items.takeIf { it.size > 1 }?.run {
                this[size - 2].select = true
            }
        }
        platFormAdapter.notifyDataSetChanged()
        checkNextStepEnable()
    }

    private fun checkNextStepEnable() {
        // A null or empty list counts as zero, which disables the button in both modes.
        val countSelect = platformViewModel.livePlatformList.value?.takeIf { it.isNotEmpty() }?.count { it.select } ?: 0
        // Single mode needs one selection and multi mode at least two; with the adapter's cap of
        // three, multi mode accepts two or three.
        viewBinding.tvNextStep.isEnabled = if (platformViewModel.singleMode) {
            countSelect != 0
        } else {
            countSelect >= 2
        }
    }


    /**
     * Single mode clears every flag first so exactly one item stays selected. Multi mode toggles
     * the tapped item; the adapter has already blocked taps beyond the three-item cap.
     */
    fun onItemClicked(platform: LivePlatform, position: Int) {
        if (platformViewModel.singleMode) {
            resetSelect()
            platform.select = true
        } else {
            platform.select = !platform.select
        }

        // A full refresh is needed because a changed count alters limitCount and dimming on other
        // rows too.
        platFormAdapter.notifyDataSetChanged()
        checkNextStepEnable()
    }

    private fun resetSelect() {
        // Only the flags are cleared; callers refresh the views afterwards.
        platFormAdapter.items.forEach { it.select = false }
    }

}
