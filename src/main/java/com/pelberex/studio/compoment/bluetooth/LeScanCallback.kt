/*
 * Routes BLE scan results for the helper in one of two modes. While waitingSearchMacAddress is
 * set, results are only compared against it, and the first match resumes
 * connectUnboundContinuation with the device. Otherwise, results go to the helper's callback.
 */
package com.pelberex.studio.compoment.bluetooth

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.utils.UrlCodecUtils.isNotNullOrEmpty
import timber.log.Timber
import kotlin.coroutines.resume

class LeScanCallback(private val helper: LeBluetoothServiceHelper) : ScanCallback() {
    override fun onBatchScanResults(results: MutableList<ScanResult>?) {
        super.onBatchScanResults(results)

        results?.apply {
            if (helper.waitingSearchMacAddress != null) {

                // Clearing both fields on a match ends search mode, so later results in the batch
                // are not matched again.
                forEach { result ->

                    if (result.device?.address == helper.waitingSearchMacAddress) {
                        helper.connectUnboundContinuation?.resume(result.device)
                        helper.connectUnboundContinuation = null
                        helper.waitingSearchMacAddress = null
                    }

                }
            } else {
                helper.callback?.onFoundBatchDevice(this)
            }
        }
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        super.onScanResult(callbackType, result)
        val device = result.device
        val rssi = result.rssi
        val advertisingData = result.scanRecord?.bytes

        // Only named devices are logged; a null or empty name is skipped.
        if (device?.name?.let { it.isNotNullOrEmpty() } == true) {
            Timber.tag("onFoundDevice").v("onFoundDevice ${device.address} ${device.name} rssi $rssi")
        }

        // In search mode, non-matching results are dropped rather than forwarded to the callback.
        if (helper.waitingSearchMacAddress != null) {
            if(device.address == helper.waitingSearchMacAddress) {
                Timber.tag("onFoundDevice").d("onFoundDevice waitingSearchMacAddress ${device.address} ${device.name} rssi $rssi")

                helper.connectUnboundContinuation?.resume(device)
                helper.connectUnboundContinuation = null
                helper.waitingSearchMacAddress = null
            }
        } else {
            // Raw advertising bytes are passed on only when the scan record has them; one result
            // may trigger both this and onFoundTargetDevice.
            if (advertisingData != null) {
                helper.callback?.onFoundDevice(device, advertisingData, rssi)
            }

            if(DeviceSettingTexts.isOnAirDeiceName(device?.name)){
                helper.callback?.onFoundTargetDevice(device)
            }
        }

    }
}
