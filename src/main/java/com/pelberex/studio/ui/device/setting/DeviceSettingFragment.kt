/*
 * Shows a device's settings in one RecyclerView that switches between a camera list and a system
 * list, both held by an activity-scoped view model. Tapping a row is routed by its settingId to a
 * navigation destination or to a confirmation popup for formatting the SD card or resetting the
 * device. The tab the user last chose is kept in fragment fields, so initView can restore it when
 * the view is rebuilt. initData redraws rows on refresh events and keeps at most one active
 * collector of format-SD-card events.
 */
package com.pelberex.studio.ui.device.setting

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelberex.studio.R
import com.pelberex.studio.databinding.FragmentDeviceSettingBinding
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.model.entity.DeviceSettingItem
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.utils.PopupViewHelper
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.widget.AlertPop
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
@AndroidEntryPoint
class DeviceSettingFragment : Hilt_DeviceSettingFragment<FragmentDeviceSettingBinding>() {

    @Inject
    lateinit var eventRepository: DeviceEventRepository

    /**
     * Scoped to the activity, so selectIndex and the setting lists outlive this fragment's view.
     */
    private val viewModel by activityViewModels<DeviceSettingViewModel>()

    private val cameraSettingAdapter by lazy { DeviceSettingAdapter() }

    /**
     * Starting tab index from KEY_SOURCE; getInt gives 0, the camera tab, when the key is missing.
     */
    private var source = 0
    /**
     * isSwitch and cameraPicked live on the fragment rather than its view, so initView can restore
     * the user's last tab choice when the view is rebuilt.
     */
    private var isSwitch = true
    private var cameraPicked = false
    /**
     * Launched in the fragment's lifecycleScope, not the view's, so it can outlive one view; the
     * guard in initData stops a second collector from starting.
     */
    private var formatSdcardJob: Job? = null

    /**
     * Stores the index in the view model, marks the matching tab as selected and submits that
     * list's current value. An index other than 0 or 1 selects neither tab and leaves the list
     * unchanged.
     */
    private fun selectTab(index: Int) {
        viewModel.selectIndex = index
        viewBinding.tvCameraSetting.isSelected = (index == CAMERA_SETTING_INDEX)
        viewBinding.tvSystemSetting.isSelected = (index == SYSTEM_SETTING_INDEX)

        when (viewModel.selectIndex) {
            CAMERA_SETTING_INDEX -> cameraSettingAdapter.submitList(viewModel.cameraSetting.value)
            SYSTEM_SETTING_INDEX -> cameraSettingAdapter.submitList(viewModel.systemSetting.value)
        }
    }

    /**
     * Read by the reset confirm handler to dismiss the popup; the safe call does nothing while
     * this is null.
     */
    var resetDevicePop: BasePopupView? = null

    private fun showFormatSdcard() {
        PopupViewHelper.showWithCustom(
            AlertPop(requireContext()) {
                setTitle(getString(R.string.s35))
                setContent(getString(R.string.s36))
                setConfirmText(getString(R.string.s18))
                setConfirmTextColor(R.color.alert_red)
                // Starts the format and closes the dialog at once; the result is not handled here.
                setOnConfirmListener { pop ->
                    viewModel.formatSdcard()
                    pop.dismiss()
                }
            }
        ) {
            // The dialog can't be dismissed by tapping outside it, so only its buttons close it.
            dismissOnTouchOutside(false)
            isDestroyOnDismiss(true)
        }
    }

    private fun showResetDevicePop() {
        PopupViewHelper.showWithCustom(
            AlertPop(requireContext()) {
                setTitle(getString(R.string.s38))
                setContent(getString(R.string.s39))
                setConfirmText(getString(R.string.s18))
                setConfirmTextColor(R.color.alert_red)
                setOnConfirmListener {
                    // The callback finishes the host activity; activity is null-checked in case
                    // the fragment has been detached.
                    viewModel.reset {
                        activity?.finish()
                    }
                    resetDevicePop?.dismiss()
                }
            }
        ) {
            setPopupCallback(ResetDevicePopListener(this@DeviceSettingFragment))
            isDestroyOnDismiss(true)
        }
    }

    override fun initData() {
        // Only redraws the rows already shown; the list is switched only by selectTab.
        viewModel.onSettingRefreshEvent.observe(viewLifecycleOwner) {
            cameraSettingAdapter.notifyDataSetChanged()
        }
        // A job that is null, completed or cancelled fails this check, so a new collector starts;
        // an active one is kept.
        if (formatSdcardJob?.isActive != true) {
            formatSdcardJob = lifecycleScope.launch {
                eventRepository.onDeviceFormatSdcard.collect(BooleanToastCollector)
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        arguments?.let {
            source = it.getInt("KEY_SOURCE")
        }
        viewBinding.ivBack.setOnClickDebounce {
            activity?.finish()
        }
        viewBinding.rvDeviceSetting.apply {
            adapter = cameraSettingAdapter
            addItemDecoration(DeviceSettingAdapter.ItemDecoration())
        }
        // Rows whose data is not a DeviceSetting are ignored.
        cameraSettingAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as DeviceSettingItem?)?.data?.let { data ->
                if (data !is DeviceSetting) {
                    return@setOnItemClickListener
                }
                // Resolution, FPS and bitrate rows all open the same screen, which is given the
                // current resolution and bitrate settings.
                when (data.settingId) {
                    "CUSTOM_SETTING_RESOLUTION",
                    "CUSTOM_SETTING_FPS",
                    "BITRATE" -> {
                        findNavController().navigate(
                            R.id.action_deviceSetting_to_deviceSettingVideoResolution,
                            bundleOf(
                                "KEY_RESOLUTION" to viewModel.getResolutionSetting(),
                                "KEY_BITRATE" to viewModel.getBitrateSetting(),
                            ),
                        )
                    }

                    "CUSTOM_SETTING_HDR" -> {
                        findNavController().navigate(
                            R.id.deviceHdr,
                            bundleOf(
                                "KEY_RESOLUTION" to viewModel.getResolutionSetting(),
                                "KEY_HDR" to viewModel.getSetting("CUSTOM_SETTING_HDR"),
                            )
                        )
                    }

                    "SCREEN_BRIGHTNESS" -> {
                        findNavController().navigate(R.id.action_deviceSetting_to_deviceScreenLight)
                    }

                    "MIC" -> {
                        // While the external mic is on, tapping MIC does nothing.
                        if (!viewModel.isExternalMicOn) {
                            findNavController().navigate(
                                R.id.action_deviceSetting_to_deviceSettingValue,
                                bundleOf("KEY_DEVICE_SETTING" to data),
                            )
                        }
                    }

                    "WIFI_STATIC_IP" -> {
                        findNavController().navigate(R.id.deviceIp)
                    }

                    "CUSTOM_FORMAT_SDCARD" -> {
                        showFormatSdcard()
                    }

                    "CUSTOM_DEVICE_INFO" -> {
                        findNavController().navigate(R.id.action_deviceSetting_to_deviceInfo)
                    }

                    "CUSTOM_RESET_DEVICE" -> {
                        showResetDevicePop()
                    }

                    else -> {
                        // Any other setting opens the generic value editor, which receives the
                        // DeviceSetting itself.
                        findNavController().navigate(
                            R.id.action_deviceSetting_to_deviceSettingValue,
                            bundleOf("KEY_DEVICE_SETTING" to data),
                        )
                    }
                }
            }
        }
        viewBinding.tvCameraSetting.setOnClickDebounce {
            selectTab(CAMERA_SETTING_INDEX)
            isSwitch = true
            // Once the camera tab has been tapped, it takes precedence over source on later view
            // rebuilds.
            cameraPicked = true
        }
        viewBinding.tvSystemSetting.setOnClickDebounce {
            selectTab(SYSTEM_SETTING_INDEX)
            isSwitch = false
        }
        // With source = 1 and no taps, selectTab(1) is called. After a tap on the system tab,
        // isSwitch is false and the system tab is chosen. After a tap on the camera tab, index 0
        // is chosen whatever source is.
        if (isSwitch) {
            selectTab(if (cameraPicked) CAMERA_SETTING_INDEX else source)
        } else {
            selectTab(SYSTEM_SETTING_INDEX)
        }
    }

    override fun fitStateBar(): Boolean = true

    companion object {
        /**
         * Tab indices shared by selectTab and the source argument.
         */
        const val CAMERA_SETTING_INDEX = 0
        const val SYSTEM_SETTING_INDEX = 1
    }

}
