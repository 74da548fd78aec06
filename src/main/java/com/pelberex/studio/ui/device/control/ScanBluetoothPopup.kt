/*
 * Bottom sheet that lists Bluetooth devices reported by the view model and connects to the one the
 * user picks. Found devices arrive through findNewDevices and are added only if their address is
 * new. The first one added is selected automatically and enables the connect button. Selection
 * lives in each NewDevice's select flag inside the adapter, which selectDevice, the adapter rows
 * and the connect handler all read. onCreate must run first, because it sets up the views,
 * listeners and observers.
 */
package com.pelberex.studio.ui.device.control

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.pelberex.studio.compoment.bluetooth.NewDevice
import coil.load
import com.pelberex.studio.R
import com.pelberex.studio.databinding.PopScanBluetoothBinding
import com.pelberex.studio.utils.DeviceStateUtils
import com.pelberex.studio.utils.PermissionUtils
import com.pelberex.studio.utils.screenHeight
import com.pelberex.studio.utils.ViewExtensions.isGone
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class ScanBluetoothPopup(
    context: Context,
    private var viewModel: DeviceViewModel? = null
) : BottomPopupView(context) {

    /**
     * popupImplView holds the inflated impl layout, so this binding is only used from onCreate
     * onward.
     */
    private val viewBinding: PopScanBluetoothBinding by lazy {
        PopScanBluetoothBinding.bind(this.popupImplView)
    }

    private val diffCallback = DiffCallback()

    /**
     * Read once at construction and shown in tvScanState whenever the user picks a different
     * device.
     */
    private val tipsFoundNewDevice =
        context.resources.getString(R.string.AddDevice_content3)

    private val deviceAdapter = DeviceAdapter(diffCallback)

    override fun getImplLayoutId(): Int {
        return R.layout.pop_scan_bluetooth // 自定义的布局文件
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 90% of the screen height. For example, a 2400 px screen gives 2160 px.
        return (screenHeight * .9f).toInt()
    }

    // 在底部边距上加上导航栏的高度
    private fun adjustBottomMarginForNavBar(view: View) {
        val navBarHeight = getNavBarHeight()
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Adds to the margin already set in the layout, so it is applied once, from onCreate.
        params.bottomMargin += navBarHeight
        view.layoutParams = params
    }

    // 获取导航栏高度，取不到时返回0
    private fun getNavBarHeight(): Int {
        val resources = context.resources
        // Looks up the platform dimen by name. If it is not found, the id is 0 and the margin
        // stays unchanged.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    override fun onCreate() {
        super.onCreate()

        // The margin is fixed before the list is filled or shown.
        adjustBottomMarginForNavBar(viewBinding.llScanList)

        initView()
        initData()
    }

    private fun initData() {
        // Duplicates are detected by address only. A device seen again with a new name is still
        // ignored.
        viewModel?.findNewDevices?.observe(this) { found ->
            if (deviceAdapter.items.find { it.address == found.address } == null) {
                // The first device to arrive becomes the selection, which turns on the connect
                // button and fills in the current device name.
                if (deviceAdapter.items.isEmpty()) {
                    found.select = true
                    viewBinding.tvConnect.isEnabled = true
                    viewBinding.tvCurrentDeviceName.text = found.name
                }
                // The title and list start hidden and are revealed together with the first device.
                if (viewBinding.tvScanListTitle.isGone()){
                    viewBinding.tvScanListTitle.visible()
                    viewBinding.rvDevices.visible()
                }
                deviceAdapter.add(found)
            }
        }

        viewModel?.connectState?.observe(this) {
            // Connect is disabled only while the state is connecting, and re-enabled for any other
            // state.
            viewBinding.tvConnect.isEnabled = it.state != DeviceViewModel.STATE_CONNECTING
        }
    }

    @SuppressLint("MissingPermission")
    private fun initView() {
        viewBinding.run {
            // These toasts only warn. The popup still builds, and the connect click repeats the
            // checks.
            if (!DeviceStateUtils.isBluetoothEnabled(context)) {
                Toast.makeText(context, R.string.s277, Toast.LENGTH_SHORT).show()
            }

            if (!DeviceStateUtils.isLocationEnabled(context)) {
                Toast.makeText(context, R.string.s309, Toast.LENGTH_SHORT).show()
            }

            rvDevices.adapter = deviceAdapter
            rvDevices.isVerticalScrollBarEnabled = true
            rvDevices.scrollBarFadeDuration = 0
            rvDevices.isScrollbarFadingEnabled = false

            rvDevices.addOnScrollListener(ScrollListener())

            // Tapping a row moves the single selection to that device.
            deviceAdapter.setOnItemClickListener { _, _, position ->
                deviceAdapter.getItem(position)?.let {
                    selectDevice(it)
                }
            }

            // Scanning is stopped before the popup closes.
            tvCancel.setOnClickDebounce {
                viewModel?.stopScanDevice()
                dismiss()
            }

            tvConnect.setOnClickDebounce {
                val isBluetoothEnabled = DeviceStateUtils.isBluetoothEnabled(context)
                val isLocationEnabled = DeviceStateUtils.isLocationEnabled(context)

                if (!isBluetoothEnabled) {
                    Toast.makeText(context, R.string.s277, Toast.LENGTH_SHORT).show()
                    return@setOnClickDebounce
                }

                if (!isLocationEnabled) {
                    Toast.makeText(context, R.string.s309, Toast.LENGTH_SHORT).show()
                    return@setOnClickDebounce
                }

                // Only the device whose select flag is set is connected. With no selection, the
                // click does nothing more. On Android 12 and above, the connect call is made only
                // when the BLUETOOTH_CONNECT check returns true.
                deviceAdapter.items.firstOrNull { it.select }?.let { device ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (PermissionUtils.checkPermissions(context, Manifest.permission.BLUETOOTH_CONNECT)) {
                            viewModel?.connectBluetooth(device.bluetoothDevice, true)
                        }
                    } else {
                        viewModel?.connectBluetooth(device.bluetoothDevice, true)
                    }
                }
            }

            // Loads the animated search image into the header icon.
            ivIcon.load(R.drawable.awebp_search_loading)
        }
    }

    /**
     * Keeps exactly one selected device by clearing the old flag before setting the new one. Both
     * rows are then redrawn by their index. Tapping the device that is already selected leaves the
     * rows and the text untouched.
     */
    private fun selectDevice(device: NewDevice) {
        val previous = deviceAdapter.items.firstOrNull { it.select }
        if (previous != device) {
            previous?.select = false
            device.select = true
            deviceAdapter.notifyItemChanged(deviceAdapter.items.indexOf(previous))
            deviceAdapter.notifyItemChanged(deviceAdapter.items.indexOf(device))
            viewBinding.tvScanState.text = tipsFoundNewDevice
            viewBinding.tvCurrentDeviceName.text = device.name
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view model reference so the closed popup no longer holds it.
        viewModel = null
    }
}
