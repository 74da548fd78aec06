/*
 * Shows the connected device's serial number, software version and name, with a back button that
 * leaves the screen. initData fills all three labels from one coroutine in the fragment's
 * lifecycleScope, so the work is cancelled when the fragment is destroyed. The Bluetooth read
 * comes first, then the name lookup, so the name label is set last.
 */
package com.pelberex.studio.ui.device.setting

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper
import com.pelberex.studio.databinding.FragmentDeviceInfoBinding
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.utils.PermissionUtils
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import com.pelberex.studio.storage.MmkvHolder

@AndroidEntryPoint
class DeviceInfoFragment : Hilt_DeviceInfoFragment<FragmentDeviceInfoBinding>() {


    @Inject
    lateinit var onAirBluetoothApi: OnAirBluetoothApi

    @Inject
    lateinit var leBluetoothServiceHelper: LeBluetoothServiceHelper


    override fun initData() {
        lifecycleScope.launch {
            // A failed read, e.g. after a disconnect, leaves the serial number and version empty.
            val deviceInfo = runCatching { onAirBluetoothApi.getDeviceInfo() }
                .onFailure { Timber.d(it, it.message.toString()) }.getOrNull()
            viewBinding.tvSnNumValue.text = deviceInfo?.serialNumber
            viewBinding.tvVersionValue.text = deviceInfo?.softVersion

            // The device is looked up in storage under the address of the current GATT connection.
            // If nothing is stored under that key, device is null and the name label is cleared.
            val device = MmkvHolder.mmkv.decodeParcelable(
                leBluetoothServiceHelper.gatt?.device?.address,
                BluetoothDevice::class.java
            )
            // Reading BluetoothDevice.name needs BLUETOOTH_CONNECT on newer Android versions.
            // Without that grant, the name label keeps whatever text it already had.
            if (PermissionUtils.checkPermission(
                    this@DeviceInfoFragment,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            ) {
                viewBinding.tvDeviceNameValue.text = device?.name
            }
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.ivBack.setOnClickDebounce {
            findNavController().popBackStack()
        }

    }

    override fun fitStateBar(): Boolean {
        return true
    }
}
