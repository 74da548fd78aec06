/*
 * Shows one saved device as a page, picked by its position argument, with its name, connection
 * state and a content area that switches between a connect page and a console page. The switch
 * follows the connecting device in the activity-shared view model: the console appears only when
 * its address matches this page's device. LiveData observers set up in initView and initData drive
 * the header, the busy cover and the content. The console page created last is kept in
 * consoleFragment, and the menu reads its firmware data and busy state.
 */
package com.pelberex.studio.ui.device.control

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.storage.MmkvHolder
import com.pelberex.studio.ColorResources
import com.pelberex.studio.DrawableResources
import com.pelberex.studio.StringResIds
import com.pelberex.studio.databinding.FragmentDevicePageBinding
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.ui.device.control.page.DeviceConnectFragment
import com.pelberex.studio.ui.device.control.page.DeviceConsoleFragment
import com.pelberex.studio.ui.device.control.page.DeviceConsoleFragmentFactory
import com.pelberex.studio.ui.device.control.pagemenu.DeviceHomeMenuPop
import com.pelberex.studio.ui.device.control.pagemenu.EditDeviceNamePop
import com.pelberex.studio.utils.EventReporter
import com.pelberex.studio.utils.PopupViewHelper.showWithCustom
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visibleOrGone
import com.pelberex.studio.widget.AlertPop
import kotlinx.coroutines.launch
import timber.log.Timber

class DevicePageFragment : Hilt_DevicePageFragment<FragmentDevicePageBinding>() {

    companion object {
        const val KEY_POSITION = "POSITION"

        /**
         * Prefix for a per-device storage key; the device name is appended, so a device named "A1"
         * uses "firmware_pop_up_box_current_timeA1".
         */
        private const val FIRMWARE_POP_UP_BOX_CURRENT_TIME_KEY_ = "firmware_pop_up_box_current_time"

    }


    /**
     * Null when the fragment has no arguments; each use below picks its own fallback, such as 0 or
     * -1.
     */
    val position by lazy {
        arguments?.getInt(KEY_POSITION)
    }

    private var popMenu: DeviceHomeMenuPop? = null

    val viewModel: DeviceViewModel by activityViewModels()

    /**
     * Built once and reused by every replace, so the same connect page returns whenever this
     * device stops being the connecting one.
     */
    private val connectFragment by lazy {
        DeviceConnectFragment.newInstance(position ?: 0)
    }

    /**
     * Set only when a console page is created, and it stays set after the connect page replaces
     * it.
     */
    var consoleFragment: DeviceConsoleFragment? = null
    override fun initView(savedInstanceState: Bundle?) {

        viewBinding.ivMenu.setOnClickDebounce {
            val currentDevice = viewModel.getHistoryDeviceByPosition(position)

            // Compares addresses, so when both the connecting device and this page's device are
            // null, this is true.
            val isConnect = viewModel.connectingDevice.value?.address == currentDevice?.address

            // The menu is blocked while this device is connected and its console reports work in
            // progress.
            if (isConnect && consoleFragment?.isWorking() == true) {
                ToastUtils.showToast(
                    StringResIds.s178,
                    DrawableResources.icon_toast_warning
                )
                return@setOnClickDebounce
            }

            // Lambdas in order are delete, rename and firmware update; the version text and
            // new-version flag are read once, when the menu is built.
            popMenu = DeviceHomeMenuPop(requireContext(), {
                AlertPop(requireContext()) {
                    setTitle(getString(StringResIds.s30))
                    setContent(getString(StringResIds.s31))
                    setOnConfirmListener {
                        // 删除设备

                        position?.let {
                            // The view model is told whether the deleted device is the connected
                            // one.
                            viewModel.deleteDevice(it, isConnect)

                            // Drops this device's stored firmware pop-up time; if there is no
                            // device, the key ends in "null".
                            MmkvHolder.mmkv.remove("${FIRMWARE_POP_UP_BOX_CURRENT_TIME_KEY_}${currentDevice?.name}")
                        }

                        it.dismiss()
                    }
                    setConfirmTextColor(ColorResources.alert_red)
                    setConfirmText(getString(StringResIds.s32))
                }.showWithCustom()
            }, {
                //修改名字
                viewModel.getHistoryDeviceByPosition(position ?: 0)?.let {
                    EditDeviceNamePop(requireContext(),
                        it.name,
                        { name ->
                            viewBinding.tvDeviceName.text = name
                            // The label changes at once, before the view model's list is observed
                            // again.
                            viewModel.updateDeviceName(position, name)
                        }
                    ).showWithCustom {
                        moveUpToKeyboard(true)
                    }
                }

            },  consoleFragment?.firmwareViewModel?.deviceInfo?.value?.softVersion,
                (consoleFragment?.firmwareViewModel?.hasNewVersion?.value ?: false),  {
                    consoleFragment?.showFirmwareUpdate()
                })
            popMenu?.let {
                it.showWithCustom()
            }
        }

        // Each page covers itself only when its own device is the connecting one and the device is
        // busy; other pages stay uncovered.
        viewModel.deviceIsBusy.observe(this) { isBusy ->
            Timber.d("viewModel.deviceIsBusy  ${isBusy}")
            val currentDevice = viewModel.getHistoryDeviceByPosition(position ?: 0)
            val isCurrent = currentDevice?.let {
                currentDevice.address == viewModel.connectingDevice.value?.address && isBusy
            } ?: false

            viewBinding.clBusyCover.visibleOrGone(isCurrent)

        }
    }


    override fun initData() {
        viewModel.historyDevices.observe(this) {
            // A null position becomes -1, so getOrNull returns null and the name is left
            // unchanged.
            it.getOrNull(position ?: -1)?.let {
                viewBinding.tvDeviceName.text = it.name
            }
        }
        viewModel.connectingDevice.observe(this) {
            Timber.d("on connectingDevice  ${it} page position ${position} ")
            val currentDevice = viewModel.getHistoryDeviceByPosition(position)
            // Pages with no device at their position ignore connection changes.
            if (currentDevice != null) {
                val isCurrent = currentDevice?.address == it?.address
                Timber.d("onConnectingDevice position ${position} current ${currentDevice?.name}  connected ${it?.name} isCurrent ${isCurrent}")
                viewBinding.ivStateDot.isSelected = isCurrent
                viewBinding.tvState.isSelected = isCurrent
                viewBinding.tvState.text =
                    getString(if (isCurrent) StringResIds.DeviceCard_status1 else StringResIds.DeviceCard_status2)

                viewBinding.tvDeviceName.text = currentDevice?.name
                // Version data is cleared and MQTT disconnected on every change, before the
                // content is swapped.
                consoleFragment?.firmwareViewModel?.clearVersionData()
                EventReporter.disconnectMqtt()
                if (isCurrent) {
                    // A new console page is made on each match, replacing any earlier one.
                    childFragmentManager.beginTransaction().replace(
                        viewBinding.flContent.id,
                        DeviceConsoleFragmentFactory.newInstance(position ?: 0).apply {
                            consoleFragment = this
                        }).commit()
                } else {
                    childFragmentManager.beginTransaction()
                        .replace(viewBinding.flContent.id, connectFragment).commit()
                }
            }
        }

        lifecycleScope.launch {
            // Disconnect events are collected for as long as the fragment's lifecycle scope lasts.
            DeviceEventRepository.onDisconnectEvent.collect(DeviceConnectingCollector(this@DevicePageFragment))
        }
        viewModel.closeInterface.observe(this) {
            popMenu?.dismiss()
        }

        // The connect page is shown first; the connectingDevice observer may then swap in the
        // console.
        childFragmentManager.beginTransaction()
            .replace(viewBinding.flContent.id, connectFragment).commit()
    }
}
