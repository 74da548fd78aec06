/*
 * Holds the live-stream settings of a device reached through OnAirBluetoothApi: video resolution,
 * video standard, bitrate, backup mode, the Wi-Fi switch and the Wi-Fi the device joins, plus a
 * live-room title and cover picture. The title and cover are read from MMKV at construction and
 * written back in onCleared. At init, three LiveData fields are bound to the device's
 * setting-change events through FlowEx, Wi-Fi connect events are collected, and the resolution and
 * backup settings are loaded. Each device call runs inside a launchRequest block, and fpsMediator
 * derives a frame-rate label from resolution and standard.
 */
package com.pelberex.studio.ui.live

import android.app.Application
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelberex.studio.storage.MmkvHolder
import com.pelberex.studio.StringResIds
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.model.entity.WifiInfo
import com.pelberex.studio.model.response.CommonSetting
import com.pelberex.studio.model.response.RespDevicesInfo
import com.pelberex.studio.model.response.VideoResolution
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.utils.FlowEx
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.genCacheFile
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import okio.buffer
import okio.sink
import okio.source
import top.zibin.luban.Luban

class DeviceLiveViewModel(
    private val application: Application,
    private val onAirBluetoothApi: OnAirBluetoothApi,
    private val onDeviceEventRepository: DeviceEventRepository,
) : BaseViewModel() {
    /**
     * Changes are saved to MMKV only in onCleared, so an edit is kept only once the ViewModel is
     * cleared.
     */
    var liveRoomTitle: String? = MmkvHolder.mmkv.decodeString(KEY_CACHE_LIVE_ROOM_TITLE)

    //本地选中的wifi
    val selectedWifiInfo: MutableLiveData<WifiInfo?> = MutableLiveData()
    val connectedWifiInfo: MutableLiveData<WifiInfo?> = MutableLiveData()
    val wifiSwitch: MutableLiveData<CommonSetting?> = MutableLiveData()
    val wifiError: MutableLiveData<Boolean> = MutableLiveData()//wifi连接失败

    val devicesInfo: MutableLiveData<RespDevicesInfo?> = MutableLiveData()
    /**
     * Restored from the cached URI string; onCleared saves it again, or removes the key when the
     * cover is null.
     */
    val coverUri: MutableLiveData<Uri?> = MutableLiveData(
        MmkvHolder.mmkv.decodeString(KEY_CACHE_COVER_URI)?.toUri()
    )

    val videoResolution = MutableLiveData<VideoResolution?>()
    /**
     * Used only after setBitrate succeeds, so videoBitrate shows the value the device reports
     * rather than the requested one.
     */
    private fun getBitrate() = launchRequest {
        request = {
            videoBitrate.value = onAirBluetoothApi.getWorkModeSetting("BITRATE")
        }
    }

    private val videoStand = MutableLiveData<DeviceSetting?>()

    /**
     * Runs again whenever either source changes, but sets a value only when both valueIds are
     * non-null. It stays unset until both are loaded, and keeps its last label if one of them
     * later becomes null.
     */
    val fpsMediator = MediatorLiveData<String>().apply {
        val getFpsString = {
            val videoResolutionStr = videoResolution.value?.valueId
            val videoStandStr = videoStand.value?.valueId
            if (videoResolutionStr!=null && videoStandStr != null) {
                value = DeviceSettingTexts.getFpsValueName(videoResolutionStr, videoStandStr)
            }
        }
        addSource(videoResolution) {
            getFpsString.invoke()
        }
        addSource(videoStand) {
            getFpsString.invoke()
        }
    }

    val videoBitrate = MutableLiveData<DeviceSetting?>()

    val backupSetting = MutableLiveData<DeviceSetting?>()
    val deviceWifiList = MutableLiveData<List<WifiInfo>?>()

    init {
        // The casts drop nullability so the fields fit bindSettingValue; all three listen to the
        // same onSetDeviceValue stream.
        @Suppress("UNCHECKED_CAST")
        with(FlowEx) {
            onDeviceEventRepository.onSetDeviceValue.bindSettingValue(
                viewModelScope,
                videoResolution as MutableLiveData<VideoResolution>
            )
            onDeviceEventRepository.onSetDeviceValue.bindSettingValue(
                viewModelScope,
                videoStand as MutableLiveData<DeviceSetting>
            )
            onDeviceEventRepository.onSetDeviceValue.bindSettingValue(
                viewModelScope,
                wifiSwitch as MutableLiveData<CommonSetting>
            )
        }
        // The collector gets this ViewModel to act on, and collection stops when viewModelScope is
        // cancelled.
        viewModelScope.launch {
            onDeviceEventRepository.onWifiConnectEvent.collect(DeviceLiveViewModelWifiCollector(this@DeviceLiveViewModel))
        }
        getResolutionSetting()
        loadBackupSetting()
    }

    /**
     * The three reads run one after another in one block, so an exception in an earlier read skips
     * the later ones.
     */
    private fun getResolutionSetting() = launchRequest {
        request = {
            videoResolution.value =
                onAirBluetoothApi.getWorkModeSetting("MEDIAMODE") as VideoResolution
            videoBitrate.value = onAirBluetoothApi.getWorkModeSetting("BITRATE")
            videoStand.value = onAirBluetoothApi.getWorkModeSetting("VIDEOMODE")
        }
    }

    /**
     * A WifiInfo with an empty SSID stands for "no network"; setWifiSwitch(false) sets the same
     * value.
     */
    fun getClearWifiInfo() {
        connectedWifiInfo.value = WifiInfo("")
    }

    fun getCurrentWifiSwitch() {
        launchRequest {
            request = {
                wifiSwitch.value = onAirBluetoothApi.getCommonSetting("WIFI_STA")
            }
        }
    }

    /**
     * The device's current network fills selectedWifiInfo only when nothing is selected yet, so a
     * choice the user already made is kept.
     */
    fun getDeviceConnectedWifi() {
        launchRequest {
            request = {
                val deviceConnectedWifi = onAirBluetoothApi.getDeviceConnectedWifi()
                if (selectedWifiInfo.value == null) {
                    selectedWifiInfo.value = deviceConnectedWifi
                }
                connectedWifiInfo.value = deviceConnectedWifi
            }
        }
    }

    fun getVersion() {
        launchRequest {
            request = {
                try {
                    // On failure the error is only logged and devicesInfo keeps its previous
                    // value.
                    devicesInfo.value = onAirBluetoothApi.getDeviceInfo()
                } catch (e: Throwable) {
                    Timber.d("获取设备信息失败", e)
                }
            }
        }
    }

    fun loadDeviceWifiList() = launchRequest {
        request = {
            val wifiList = onAirBluetoothApi.getWifiList()
            deviceWifiList.value = wifiList.map {
                WifiInfo(it)
            }
        }
    }

    /**
     * Title and cover are saved here, after super.onCleared.
     */
    override fun onCleared() {
        super.onCleared()
        MmkvHolder.mmkv.encode(KEY_CACHE_LIVE_ROOM_TITLE, liveRoomTitle)
        val cover = coverUri.value
        if (cover != null) {
            MmkvHolder.mmkv.encode(KEY_CACHE_COVER_URI, cover.toString())
        } else {
            MmkvHolder.mmkv.remove(KEY_CACHE_COVER_URI)
        }
    }

    /**
     * Clears the cached key at once instead of waiting for onCleared.
     */
    fun removeCoverCache() {
        coverUri.value = null
        MmkvHolder.mmkv.remove(KEY_CACHE_COVER_URI)
    }

    /**
     * 选择图片并压缩
     */
    fun selectCoverWithCompress(uri: Uri) {
        // A picture that cannot be read or compressed leaves the cover as it was.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> Timber.e(e, "cover not read") }) {
            // 创建文件的 File 对象
            val file = File(application.externalCacheDir, "liveCover")
            // Removes any earlier file with this name from the external cache before the new
            // picture is processed.
            file.delete()

            // 创建输出文件并写入内容
            val tempFile: File = application.genCacheFile("LubanTemp")
            // If the resolver returns no stream, there is no picture and the cover stays.
            application.contentResolver.openInputStream(uri)?.source()?.use { source ->
                tempFile.sink().buffer().use { sink ->
                    sink.writeAll(source)
                }
            } ?: return@launch

            // Only the temp copy was loaded, so first() is its single compressed output; get()
            // runs synchronously on the IO dispatcher.
            val compressImgFile = Luban.with(application).load(tempFile).get().first()
            Timber.d("compressImgFile size ${compressImgFile.length()} ${compressImgFile.absolutePath}  ")

            // The limit is 2 * 1024 * 1024 = 2,097,152 bytes. A larger result is deleted, a toast
            // is shown on the main thread, and the cover stays as it was.
            if (compressImgFile.length() > 2 * 1024 * 1024) {
                withContext(Dispatchers.Main) { ToastUtils.showToast(StringResIds.s129) }
                Timber.d("Image size is greater than 2MB, deleting the file.")
                compressImgFile.delete()
            } else {
                // postValue is used because this runs on an IO thread.
                coverUri.postValue(Uri.fromFile(compressImgFile))
            }
        }
    }

    fun selectWifi(wifiInfo: WifiInfo) {
        // The selection is shown at once, before the device confirms anything.
        selectedWifiInfo.value = wifiInfo
        launchRequest {
            request = request@{
                val ssid = wifiInfo.ssid
                val pwd = wifiInfo.pwd
                Timber.d("选中的 WiFi ssid: $ssid")
                try {
                    val deviceConnectedWifi = onAirBluetoothApi.getDeviceConnectedWifi()
                    // If the device is already on this SSID, only connectedWifiInfo is refreshed
                    // and no connect command is sent.
                    if (ssid == deviceConnectedWifi.ssid){
                        connectedWifiInfo.value = deviceConnectedWifi
                        return@request
                    }
                    // 设置设备连接 Wi-Fi
                    require(ssid.isNotBlank()) { "SSID 和密码不能为空: ssid: $ssid" }
                    try {
                        // A null password is sent as an empty string.
                        val isConnected = onAirBluetoothApi.connectTargetWifi(ssid, pwd ?: "")
                        if (isConnected) {
                            var count = 0
                            // 连接成功后等待一段时间，获取设备已连接的 Wi-Fi 信息
                            while (count++ < 2 && isActive) {
                                delay(1000)
                                val deviceConnectedWifi = onAirBluetoothApi.getDeviceConnectedWifi()
                                if (ssid == deviceConnectedWifi.ssid) {
                                    connectedWifiInfo.value = deviceConnectedWifi
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Failures in the connect call or in the polling set wifiError and show a
                        // toast.
                        wifiError.value = true
                        ToastUtils.showToast(com.pelberex.studio.R.string.wifiConnectFailed)
                    }
                } catch (e: Exception) {
                    Timber.e("连接 WiFi 过程中出现异常: ${e.message}")
                }
            }
            // Set in the launchRequest builder next to request; setWifiSwitch sets true instead.
            loadingEnable = false
        }
    }

    fun setBackupEnable(enable: Boolean) {
        launchRequest {
            request = {
                if (enable) {
                    // Enabling sends "overwrite", disabling sends "OFF"; backupSetting is not
                    // re-read afterwards.
                    onAirBluetoothApi.setCommonSetting("BACKUP_MODE", "overwrite")
                } else {
                    onAirBluetoothApi.setCommonSetting("BACKUP_MODE", "OFF")
                }
            }
        }
    }

    fun setBitrate(valueId: String) {
        launchRequest {
            request = {
                val setSuccess =
                    onAirBluetoothApi.setWorkModeSetting("BITRATE", valueId)
                if (setSuccess) {
                    // getBitrate launches its own request instead of reading the value inside this
                    // block.
                    getBitrate()
                }
            }
        }
    }

    /**
     * The local switch changes the valueId of the current object and reassigns it so observers
     * fire; if no switch was loaded yet, it stays null. Turning Wi-Fi off also clears the
     * connected network.
     */
    fun setWifiSwitch(switch: Boolean) = launchRequest {
        request = {
            onAirBluetoothApi.setCommonSetting("WIFI_STA", if (switch) "ON" else "OFF")
            wifiSwitch.value = wifiSwitch.value?.apply { valueId = if (switch) "ON" else "OFF" }
            if (!switch) {
                connectedWifiInfo.value = WifiInfo("")
            }
        }
        loadingEnable = true
    }
    /**
     * Called once from init; nothing else here refreshes backupSetting.
     */
    private fun loadBackupSetting() = launchRequest {
        request = {
            backupSetting.value = onAirBluetoothApi.getCommonSetting("BACKUP_MODE")
        }
    }

    companion object {
        private const val KEY_CACHE_LIVE_ROOM_TITLE = "KEY_CACHE_LIVE_ROOM_TITLE"
        private const val KEY_CACHE_COVER_URI = "KEY_CACHE_COVER_URI"
    }
}
