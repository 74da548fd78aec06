/*
 * Shows either a one-time empty-devices guide or a pager of saved devices, switching between them
 * each time the activity-scoped view model publishes the history list. The add button and the
 * guide's connect button both lead to showScanDialog, which asks for permissions first if any are
 * missing. When the view model reports a connecting device, the pager jumps to that device's page
 * and any open popups are closed. The page the user selects is written back to the view model.
 */
package com.pelberex.studio.ui.device.control

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper
import com.pelberex.studio.databinding.EmptyDevicesGuideBinding
import com.pelberex.studio.databinding.FragmentDeviceHomeBinding
import com.pelberex.studio.ui.permissions.PermissionsPop
import com.pelberex.studio.utils.PermissionUtils
import com.pelberex.studio.utils.PopupViewHelper
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.pelberex.studio.repository.db.entity.HistoryDevice
import timber.log.Timber

@AndroidEntryPoint
class DeviceHomeFragment :
    Hilt_DeviceHomeFragment<FragmentDeviceHomeBinding>() {

    /**
     * Scoped to the activity, so other fragments of that activity share this instance; it is
     * public because the pager adapter reads historyDevices through it.
     */
    val viewModel: DeviceViewModel by activityViewModels()

    @Inject
    lateinit var leBluetoothServiceHelper: LeBluetoothServiceHelper

    /**
     * Stays null until the list is first empty, and is reset in onDestroyView.
     */
    private var emptyViewBinding: EmptyDevicesGuideBinding? = null
    private val pagerAdapter by lazy { DeviceHomePagerAdapter(this) }
    private val permissionsPop by lazy {
        PermissionsPop.newInstance(intArrayOf(PermissionsPop.BLUETOOTH, PermissionsPop.LOCATION, PermissionsPop.WIFI))
    }
    var scanBluetoothPopup: BasePopupView? = null

    override fun fitStateBar(): Boolean {
        return true
    }

    private fun checkBluetoothEnable(): Boolean =
        viewModel.isBluetoothEnable()

    /**
     * A ViewStub can be inflated only once per view, so the null check keeps repeated empty lists
     * from inflating it again; after onDestroyView clears the binding, the stub of a new view gets
     * inflated.
     */
    private fun initEmptyLayout() {
        if (emptyViewBinding == null) {
            val viewStub = viewBinding.viewStub
            val view = viewStub.inflate()
            emptyViewBinding = EmptyDevicesGuideBinding.bind(view)
            emptyViewBinding?.tvConnectDevice?.setOnClickDebounce {
                showScanDialog()
            }
        }
    }

    private fun showScanDialog() {
        // Without every permission, only the permissions popup opens and no scan starts.
        if (!PermissionUtils.checkPermission(this, *PermissionsPop.permissions)) {
            permissionsPop.show(childFragmentManager, "permission_check")
        } else {
            // The scan popup cannot be dragged or dismissed by tapping outside, and it is
            // destroyed when dismissed.
            PopupViewHelper.showWithCustom(ScanBluetoothPopup(requireContext(), viewModel)) {
                isDestroyOnDismiss(true)
                navigationBarColor(android.graphics.Color.WHITE)
                enableDrag(false)
                dismissOnTouchOutside(false)
                setPopupCallback(ScanBluetoothPopupListener(this@DeviceHomeFragment))
            }
        }
    }

    override fun initData() {
        viewModel.getHistoryDevice()
        // A null or empty list both count as having no devices.
        viewModel.historyDevices.observe(this) { devices ->
            if (devices == null || devices.isEmpty()) {
                initEmptyLayout()
                emptyViewBinding?.root?.visible()
                viewBinding.viewPager.gone()
                viewBinding.ivAddDevices.gone()
            } else {
                viewBinding.ivAddDevices.visible()
                viewBinding.viewPager.visible()
                emptyViewBinding?.root?.gone()
                // The diff compares the list the adapter last received with the new one, so it
                // must be computed before submitList overwrites currentList; dispatching it then
                // notifies only the pages whose address or contents changed.
                val oldList = pagerAdapter.currentList
                val newList = devices
                val diffResult = DiffUtil.calculateDiff(DeviceDiffCallback(oldList, newList))
                pagerAdapter.submitList(devices)
                diffResult.dispatchUpdatesTo(pagerAdapter)
            }
        }
        viewModel.connectingDevice.observe(this) { device->
            if(device != null) {
                device.address?.let { address ->
                    viewModel.historyDevices.value?.indexOfFirst {
                        it.address == address
                    }?.let { index->
                        if(index >= 0) {
                            viewBinding.viewPager.setCurrentItem(index)
                        }
                    }
                    scanBluetoothPopup?.dismiss()
                    loadingProgress?.dismiss()
                }
            }
        }
    }

    class DeviceDiffCallback(
        private val oldList: List<HistoryDevice>,
        private val newList: List<HistoryDevice>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Devices are matched by address, so a changed entry for the same address is updated
            // in place rather than removed and re-added.
            return oldList[oldItemPosition].address == newList[newItemPosition].address
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.viewPager.adapter = pagerAdapter
        viewBinding.ivAddDevices.setOnClickDebounce {
            showScanDialog()
        }
        viewBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This keeps the view model's page index in step with swipes and with the
                // programmatic setCurrentItem above.
                viewModel.currentPageIndex.value = position
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
        emptyViewBinding = null
        // The Bluetooth helper is closed with the view, not with the fragment.
        leBluetoothServiceHelper.close()
    }
}
