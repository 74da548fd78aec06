/*
 * Shows the connect screen for one saved history device, chosen by a position argument, as one
 * page of a device pager. initView ties the page indicator to the history list size and wires the
 * connect buttons. initData listens for a reconnect event on LiveDataBus and for the shared
 * connect state in the activity-scoped DeviceViewModel. connectDevice checks Bluetooth, location,
 * permissions and any connection in progress before asking the view model to connect by address.
 * setViewState picks which of three layouts is visible and starts or stops the animated connecting
 * icon.
 */
package com.pelberex.studio.ui.device.control.page

import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import com.pelberex.studio.StringResIds
import com.pelberex.studio.base.BaseFragment
import com.pelberex.studio.databinding.FragmentConnectDeviceBinding
import com.pelberex.studio.model.entity.ConnectState
import com.pelberex.studio.ui.device.control.DeviceViewModel
import com.pelberex.studio.ui.permissions.PermissionsPop
import com.pelberex.studio.utils.DeviceStateUtils
import com.pelberex.studio.utils.PermissionUtils
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.ViewExtensions
import com.pelberex.studio.livedatabus.LiveDataBus

class DeviceConnectFragment : BaseFragment<FragmentConnectDeviceBinding>() {
    /**
     * Read lazily from the arguments; falls back to page 0 when no argument was set.
     */
    private val position: Int by lazy {
        arguments?.getInt("POSITION") ?: 0
    }
    /**
     * Scoped to the activity, so every page shares one view model and one connect state.
     */
    private val viewModel: DeviceViewModel by activityViewModels()
    /**
     * Created on first use and reused for each later failed permission check.
     */
    private val permissionsPop by lazy {
        PermissionsPop.newInstance(intArrayOf(PermissionsPop.BLUETOOTH, PermissionsPop.LOCATION, PermissionsPop.WIFI))
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.historyDevices.observe(viewLifecycleOwner) {
            // For example, position 1 with 3 history devices marks the second of three dots.
            viewBinding.deviceIndicator.setIndicator(position, it.size)
        }
        with(ViewExtensions) {
            // The ready and failed layouts both start the same connect flow, so a failed attempt
            // can be retried.
            viewBinding.layoutReadyConnect.tvConnect.setOnClickDebounce {
                connectDevice()
            }

            viewBinding.layoutConnectFailed.tvConnect.setOnClickDebounce {
                connectDevice()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun initData() {
        // Every page receives the event, but only the page whose position equals the current page
        // index reconnects. A null index means no page acts.
        LiveDataBus.get<Boolean>("home_device_reconnect")?.observe(viewLifecycleOwner) {
            val currentPageIndex = viewModel.currentPageIndex.value
            if (currentPageIndex != null && position == currentPageIndex) {
                connectDevice()
            }
        }
        viewModel.connectState.observe(viewLifecycleOwner) { state ->
            setViewState(state)
        }
    }

    /**
     * Each check shows a message or dialog and returns early, so a connection starts only when
     * Bluetooth and location are on, permissions are granted and nothing is connecting.
     */
    private fun connectDevice() {
        viewModel.getHistoryDeviceByPosition(position)
        // 判断是否开启蓝牙
        if (!DeviceStateUtils.isBluetoothEnabled(requireContext())) {
            ToastUtils.showToast(StringResIds.s277)
            return
        }
        // 判断是否开启定位功能
        if (!DeviceStateUtils.isLocationEnabled(requireContext())) {
            ToastUtils.showToast(StringResIds.s309)
            return
        }

        if (!PermissionUtils.checkPermission(
                this,
                *PermissionsPop.permissions
            )
        ) {
            permissionsPop.show(childFragmentManager, "permissions_check")
            return
        }
        // 2: connecting
        if (viewModel.connectState.value?.state == DeviceViewModel.STATE_CONNECTING) {
            Toast.makeText(requireContext(), getString(StringResIds.s218), Toast.LENGTH_SHORT).show()
            return
        }
        val historyDevice = viewModel.getHistoryDeviceByPosition(position)

        // 判断是否开启蓝牙
        if (!DeviceStateUtils.isBluetoothEnabled(requireContext())) {
            ToastUtils.showToast(StringResIds.s277)
            return
        }
        // 判断是否开启定位功能
        if (!DeviceStateUtils.isLocationEnabled(requireContext())) {
            ToastUtils.showToast(StringResIds.s309)
            return
        }
        if (!PermissionUtils.checkPermission(
                this,
                *PermissionsPop.permissions
            )
        ) {
            permissionsPop.show(childFragmentManager, "permissions_check")
            return
        }
        // The address is null when no history device exists at this position.
        viewModel.connectHistoryDevice(historyDevice?.address)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun setViewState(connectState: ConnectState) {
        // A shared connect state is shown on every page, but only the page whose history device
        // address matches it reflects the real state; all other pages fall back to ready to
        // connect.
        val isCurrent = viewModel.getHistoryDeviceByPosition(position)?.address == connectState.deviceAddress
        // Example: this page's device has address A and the state is for address B and connecting,
        // so this page shows ready to connect.
        val state = when (isCurrent) {
            true -> {
                connectState.state
            }
            else -> {
                DeviceViewModel.STATE_WAIT_CONNECT
            }
        }
        // Exactly one layout is visible when the state is one of the three constants; any other
        // value hides all three.
        with(ViewExtensions) {
            viewBinding.layoutReadyConnect.root.visibleOrGone(state == DeviceViewModel.STATE_WAIT_CONNECT)
            viewBinding.layoutConnecting.root.visibleOrGone(state == DeviceViewModel.STATE_CONNECTING)
            viewBinding.layoutConnectFailed.root.visibleOrGone(state == DeviceViewModel.STATE_CONNECT_FAILED)
        }

        // The cast gives null when the icon is not an AnimatedImageDrawable, and then no animation
        // is started or stopped.
        val connectingGif = viewBinding.layoutConnecting.ivIcon.drawable as? AnimatedImageDrawable
        if (state == DeviceViewModel.STATE_CONNECTING) {
            connectingGif?.start()
        } else {
            connectingGif?.stop()
        }
    }

    companion object {
        /**
         * Stores the position under the same "POSITION" key that the lazy property reads.
         */
        fun newInstance(position: Int): DeviceConnectFragment {
            return DeviceConnectFragment().apply {
                arguments = Bundle().apply {
                    putInt("POSITION", position)
                }
            }
        }
    }
}
