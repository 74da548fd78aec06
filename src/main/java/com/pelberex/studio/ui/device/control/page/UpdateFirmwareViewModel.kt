/*
 * A view model that reads a camera's info, state, battery and Wi-Fi over Bluetooth, compares its
 * firmware version with the one the cloud API reports, and drives firmware upgrades. Results are
 * published through LiveData fields, and callers reset them between sessions with
 * clearBatteryState or clearVersionData. Both upgrade paths first ask the device for its connected
 * Wi-Fi, reject a blank IP, and only then set hostInterceptor.host and call the repository. The
 * URL-based upgrade downloads a zip, unzips it and uploads the result, reporting both phases as
 * one progress value. It keeps its coroutine in downloadJob so that cancelDownload can stop it.
 */
package com.pelberex.studio.ui.device.control.page

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelberex.studio.App
import com.pelberex.studio.StringResIds
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.exception.DeviceException
import com.pelberex.studio.model.response.FirmwareVersion
import com.pelberex.studio.model.response.RespBatteryState
import com.pelberex.studio.model.response.RespDeviceState
import com.pelberex.studio.model.response.RespDevicesInfo
import com.pelberex.studio.model.entity.WifiInfo
import com.pelberex.studio.repository.HisiWifiRepository
import com.pelberex.studio.repository.api.CloudApi
import com.pelberex.studio.repository.api.FileDownloadApi
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.repository.http.HostInterceptor
import com.pelberex.studio.repository.http.OkhttpEx.asFile
import com.pelberex.studio.utils.FileUnzipper
import com.pelberex.studio.utils.LogUtils
import com.pelberex.studio.utils.genCacheFile
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.math.pow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class UpdateFirmwareViewModel(
    val onAirBluetoothApi: OnAirBluetoothApi,
    val hisiWifiRepository: HisiWifiRepository,
    val hostInterceptor: HostInterceptor,
    val pelberexLiveApi: CloudApi,
    val downloadApi: FileDownloadApi,
) : BaseViewModel() {
    val deviceInfo = MutableLiveData<RespDevicesInfo?>()
    val remoteVersion = MutableLiveData<FirmwareVersion?>()
    val hasNewVersion = MutableLiveData<Boolean>()
    val wifiInfo = MutableLiveData<WifiInfo?>()
    val deviceState = MutableLiveData<RespDeviceState?>()
    val batteryState = MutableLiveData<RespBatteryState?>()
    /**
     * Filled only by fetchDownloadBatteryState from the same Bluetooth call as batteryState, so
     * the two reads can be observed separately.
     */
    val downloadBatteryState = MutableLiveData<RespBatteryState?>()

    /**
     * Holds only the most recent URL-based upgrade coroutine; starting another one replaces this
     * reference without cancelling the earlier job.
     */
    private var downloadJob: Job? = null

    /**
     * 将版本转换成数值
     */
    private fun covertVersion(version: String?): Long {
        // Removes every "V", splits on dots and weights each part by 100 per position from the
        // right, so "V1.2.3" gives 1*10000 + 2*100 + 3 = 10203. A null version gives 0, and a
        // non-numeric part makes toLong throw. Ordering holds only while each part stays within 0
        // to 99.
        val total = version
            ?.replace("V", "")
            ?.split(".")
            ?.let { parts ->
                parts.mapIndexed { index: Int, s: String ->
                    val powNum = (parts.size - 1 - index) * 2
                    // powNum is always even, so the double power is exact before the Long
                    // conversion; the last part gets 10^0 = 1.
                    val result = s.toLong() * 10.0.pow(powNum).toLong()
                    Timber.d("powNum $powNum  result $result")
                    result
                }
            }
            ?.sum()
        Timber.d("final result $total")
        return total ?: 0L
    }

    /**
     * Returns true only when the remote number is strictly greater, so equal versions, or a null
     * remote version (0), give false.
     */
    fun hasNewVersion(softVersion: String?, remoteVersionStr: String?): Boolean =
        covertVersion(softVersion) < covertVersion(remoteVersionStr)

    /**
     * 取消下载任务，停止更新
     */
    fun cancelDownload() {
        downloadJob?.cancel()
    }

    fun clearBatteryState() {
        batteryState.value = null
        deviceState.value = null
        downloadBatteryState.value = null
    }

    /**
     * Unlike clearBatteryState, this also drops the device info and remote version, and sets
     * hasNewVersion to false rather than null.
     */
    fun clearVersionData() {
        deviceInfo.value = null
        remoteVersion.value = null
        hasNewVersion.value = false
        batteryState.value = null
        deviceState.value = null
        downloadBatteryState.value = null
    }

    fun getCameraState() {
        launchRequest {
            setRequest {
                deviceState.value = onAirBluetoothApi.getCameraState()
            }
        }
    }

    fun getVersion(deviceSn: String) {
        launchRequest {
            setRequest {
                val info = onAirBluetoothApi.getDeviceInfo()
                deviceInfo.value = info
                // Only the cloud lookup is guarded. If it fails, deviceInfo stays set while
                // remoteVersion and hasNewVersion keep their previous values; a failure of
                // getDeviceInfo escapes this try.
                try {
                    val resp = pelberexLiveApi.getFirmwareVersion(
                        mapOf(
                            "platform_type" to "camera",
                            "device_sn" to deviceSn,
                        )
                    )
                    val firmwareVersion = resp.data
                    remoteVersion.value = firmwareVersion
                    // A null resp.data gives a remote value of 0, so no update is offered.
                    hasNewVersion.value = hasNewVersion(info.softVersion, firmwareVersion?.version)
                } catch (e: Throwable) {
                    Timber.d("获取服务端固件失败", e)
                }
            }
        }
    }

    fun updateFirmware(softVersion: String, file: File) {
        launchRequest {
            setRequest {
                val wifiInfo = onAirBluetoothApi.getDeviceConnectedWifi()
                if (wifiInfo.ip.isNullOrBlank()) {
                    throw DeviceException(DeviceSettingTexts.getString(StringResIds.s134))
                }
                // The host is assigned before the upload starts and is never reset afterwards.
                hostInterceptor.host = wifiInfo.ip
                hisiWifiRepository.updateFireware(softVersion, file)
            }
        }
    }

    fun fetchBatteryState() {
        launchRequest {
            setRequest {
                batteryState.value = onAirBluetoothApi.getBatteryState()
            }
        }
    }

    fun fetchDownloadBatteryState() {
        launchRequest {
            setRequest {
                downloadBatteryState.value = onAirBluetoothApi.getBatteryState()
            }
        }
    }

    fun fetchWifiInfo() {
        launchRequest {
            setRequest {
                val info = onAirBluetoothApi.getDeviceConnectedWifi()
                wifiInfo.value = info
            }
        }
    }

    fun updateFirmware(
        softVersion: String,
        firmwareUrl: String?,
        onProgress: (Float) -> Unit,
        onFailed: (Throwable) -> Unit,
        onComplete: () -> Unit,
        onInterrupt: () -> Unit
    ) {
        downloadJob = viewModelScope.launch {
            // Marks a rejected upload so that onComplete is skipped after onInterrupt has already
            // run.
            var isError = false
            try {
                // The checks run in order: device IP, then URL, then remainTime. Any of them
                // throws DeviceException, which reaches onFailed before anything is downloaded.
                val connectedWifi = onAirBluetoothApi.getDeviceConnectedWifi()
                if (connectedWifi.ip.isNullOrBlank()) {
                    throw DeviceException(DeviceSettingTexts.getString(StringResIds.s134))
                }
                if (firmwareUrl.isNullOrBlank()) {
                    throw DeviceException("固件地址错误 $firmwareUrl")
                }

                val state = onAirBluetoothApi.getCameraState()
                if (state.remainTime <= 0) {
                    throw DeviceException(DeviceSettingTexts.getString(StringResIds.s130))
                }

                hostInterceptor.host = connectedWifi.ip
                val cacheFile = App.appContext.genCacheFile("firmware", ".zip")

                // 下载占前一半进度，升级占后一半
                downloadApi.download(firmwareUrl)
                    .asFile(file = cacheFile) {
                        // Download progress fills the first half of the range, so a value of 1
                        // shows as 0.5.
                        onProgress.invoke((it * 1f / 2))
                    }

                val startTime = System.currentTimeMillis()
                // If the cache file has no parent or unzipping yields null, no upload happens,
                // isError stays false, and onComplete still runs.
                val upgradeFile = cacheFile.takeIf { it.parent != null }?.let {
                    FileUnzipper.unzipSingle(it)
                }
                Timber.d("Unzip time ${System.currentTimeMillis() - startTime} ms")
                upgradeFile?.let {
                    Uri.fromFile(it)
                }?.let {
                    val success = hisiWifiRepository.updateFireware(softVersion, it) {
                        // Upload progress is shifted into the second half, so a value of 0.4 shows
                        // as 0.7 and 1 shows as 1.0.
                        onProgress.invoke((0.5f + ((it * 1f)) / 2))
                    }
                    if (!success) {
                        isError = true
                        onInterrupt.invoke()
                        // This cancels the coroutine it runs in; isError is already set, so the
                        // completion branch stays skipped.
                        cancelDownload()
                    }
                }

                if (!isError) {
                    onComplete.invoke()
                }
            } catch (e: CancellationException) {
                LogUtils.e("固件下载任务被取消")
            } catch (t: Throwable) {
                onFailed.invoke(t)
            }
        }
    }
}
