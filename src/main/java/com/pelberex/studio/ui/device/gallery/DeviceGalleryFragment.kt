/*
 * Shows media files from a device in a list backed by an activity-scoped view model, opening
 * videos through navigation and images in a drag-enabled popup. The user can switch into an edit
 * mode to select items and then delete or download them. LiveData observers for editMode,
 * selectCount and listData drive the header text, the visibility of the delete and save buttons,
 * and adapter refreshes. The selection flag lives on each list item, so the count is recomputed by
 * scanning the adapter's items after every toggle. Back press leaves edit mode first and only
 * finishes the activity when not editing.
 */
package com.pelberex.studio.ui.device.gallery

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelberex.studio.ResourceIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.databinding.FragmentDeviceGalleryBinding
import com.pelberex.studio.model.entity.DeviceMediaFile
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.utils.PopupViewHelper.showWithCustom
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible
import com.pelberex.studio.utils.ViewExtensions.visibleOrGone
import com.pelberex.studio.widget.recyclerview.GestureSelectItemTouchListener
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeviceGalleryFragment : Hilt_DeviceGalleryFragment<FragmentDeviceGalleryBinding>() {

    /**
     * Scoped to the activity, so editMode, selectCount and listData are shared with other
     * fragments of the same activity and survive navigation to the video player.
     */
    internal val viewModel: OldDeviceMediaViewModel by activityViewModels()

    private val mAdapter by lazy {
        GalleryAdapter(this)
    }

    override fun initData() {
        viewModel.editMode.observe(this) {
            // Setting the count here also fires the selectCount observer, so onSelectViewChange
            // can run twice per mode switch.
            viewModel.selectCount.value = 0
            onSelectViewChange()
        }
        viewModel.selectCount.observe(this) {
            onSelectViewChange()
        }
        viewModel.listData.observe(this) { data ->
            viewBinding.clNoMedia.visibleOrGone(data.isEmpty())
            // Runs before submitList, but reads listData.value, which already holds the new list.
            setMediaCountString()
            mAdapter.submitList(data)
        }
        viewModel.getData(true)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (viewModel.editMode.value == true) {
                // In edit mode a tap only flips the item's flag. The visible refresh comes from
                // the selectCount observer's range notify. For example, with three of ten items
                // flagged, the count becomes 3.
                adapter.getItem(position)?.run { select = !select }
                viewModel.selectCount.value = adapter.items.count { it.select }
            } else mAdapter.getItem(position)?.let {
                if (it.isVideo) {
                    findNavController()
                        .navigate(
                            ResourceIds.action_deviceGallery_to_deviceVideoPlayer,
                            bundleOf("KEY_MEDIA_FILE" to it)
                        )
                } else {
                    showImageDetails(it)
                }
            }
        }

        // Each flow is collected in its own coroutine so that one long-running collector does not
        // block the others.
        lifecycleScope.launch {
            DeviceEventRepository.onSdcardChange.collect(SdPromptCollector(this@DeviceGalleryFragment))
        }
        lifecycleScope.launch {
            DeviceEventRepository.onLiveSteamStart.collect(GalleryFinishCollector(this@DeviceGalleryFragment))
        }
        lifecycleScope.launch {
            DeviceEventRepository.onWifiCamWorking.collect(GalleryExitCollector(this@DeviceGalleryFragment))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.rvGallery.apply {
            adapter = mAdapter
            addOnItemTouchListener(object : GestureSelectItemTouchListener() {
                // Drag-to-select is active only while editing; otherwise touches fall through to
                // normal item clicks.
                override fun enableGesture() = viewModel.editMode.value == true

                override fun onItemSelect(position: Int) {
                    mAdapter.getItem(position)?.run {
                        select = !select
                    }
                    // Refreshes only this row. The selectCount change that follows also triggers a
                    // full-range refresh through onSelectViewChange.
                    mAdapter.notifyItemChanged(position, SELECT_PAY_LOAD)
                    viewModel.selectCount.value = mAdapter.items.count { it.select }
                }
            })

        }
        viewBinding.ivBack.setOnClickDebounce {
            activity?.finish()
        }
        viewBinding.tvMenu.setOnClickDebounce {
            // If editMode is null, it stays null, and the button does nothing visible.
            viewModel.editMode.value = viewModel.editMode.value?.not()
        }

        viewBinding.tvDelete.setOnClickDebounce {
            viewModel.selectCount.value?.let {
                // Delete is ignored when nothing is selected. The popup receives the count and
                // runs deleteSelectedMedia only through its callback.
                if (it > 0) {
                    DeletePop(
                        requireContext(),
                        it,
                    ) {viewModel.deleteSelectedMedia()}.showWithCustom()
                }
            }
        }
        viewBinding.tvSave.setOnClickDebounce {
            viewModel.selectCount.value?.let {
                if (it > 0) {
                    // The popup is built before the download starts so the dismiss listener can
                    // hold it. It is shown only after downloadSelected has been called.
                    val pop = DownloadPop(requireContext(), CancelDownloadAction(this))
                    viewModel.downloadSelected(DownloadDismissListener(pop))
                    pop.showWithCustom(DismissConfigurer)
                }
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.editMode.value == true) {
                    viewModel.editMode.value = false
                } else {
                    activity?.finish()
                }
            }

        })
    }

    private fun onSelectViewChange() {
        if (viewModel.editMode.value == true) {
            viewBinding.tvMenu.setText(StringResIds.s25)
            setSelectCountString()
            viewBinding.tvDelete.visible()
            viewBinding.tvSave.visible()
        } else {
            // Leaving edit mode clears every item's flag, so the next edit session starts with
            // nothing selected.
            mAdapter.items.forEach { it.select = false }
            viewBinding.tvMenu.setText(StringResIds.s73)
            setMediaCountString()
            viewBinding.tvDelete.gone()
            viewBinding.tvSave.gone()
        }
        // The payload asks the adapter for a partial rebind of the check state on every row, not a
        // full rebind.
        mAdapter.notifyItemRangeChanged(0, mAdapter.items.size, CHECK_PAY_LOAD)
    }

    @SuppressLint("SetTextI18n")
    private fun setMediaCountString() {
        // With 12 items, the text is "12" followed by the s76 string. A null list shows 0.
        viewBinding.tvState.text =
            viewModel.listData.value.let { "${it?.size ?: 0}${getString(StringResIds.s76)}" }
    }

    @SuppressLint("SetTextI18n")
    private fun setSelectCountString() {
        // With 3 of 12 selected, the text is the s77 string followed by "3/12".
        viewBinding.tvState.text =
            "${getString(StringResIds.s77)}${viewModel.selectCount.value}/${viewModel.listData.value?.size ?: 0}"
    }

    private fun showImageDetails(mediaFile: DeviceMediaFile) {
        val context = requireContext()
        XPopup.Builder(context)
            .enableDrag(true)
            .asCustom(ImageDetailsPopup(context, mediaFile.name, mediaFile.thumb))
            .show()
    }

    companion object {
        /**
         * Passed to the adapter as change payloads: one for a single gesture toggle, the other for
         * a whole-list check refresh.
         */
        const val SELECT_PAY_LOAD = "SELECT_PAY_LOAD"
        const val CHECK_PAY_LOAD = "CHECK_PAY_LOAD"
    }
}
