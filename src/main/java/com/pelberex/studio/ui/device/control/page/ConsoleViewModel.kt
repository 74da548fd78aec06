/*
 * Exposes the state of a connected camera to the UI through LiveData, filled by calls on
 * OnAirBluetoothApi and by events from DeviceEventRepository. The init block binds the
 * repository's setting-change flow to the setting LiveData fields and starts one coroutine per
 * event observer, each of which is handed this ViewModel to update. Most public methods wrap a
 * suspend helper in launchRequest. workState is the shared hub: its setter forces USB mode while
 * the work mode is UVC, the record counter rewrites it every second, and any setting change stops
 * that counter.
 */
package com.pelberex.studio.ui.device.control.page

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.model.entity.WifiInfo
import com.pelberex.studio.model.entity.WorkModeState
import com.pelberex.studio.model.response.CommonSetting
import com.pelberex.studio.model.response.RespBatteryState
import com.pelberex.studio.model.response.RespDeviceState
import com.pelberex.studio.model.response.RespDevicesInfo
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.api.CloudApi
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.repository.http.HostInterceptor
import com.pelberex.studio.utils.FlowEx.bindSettingValue
import com.pelberex.studio.utils.LogUtils
import com.pelberex.studio.utils.UrlCodecUtils.isNotNullOrEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.pelberex.platform.di.LivePlatformEntryPoint
import com.pelberex.platform.di.getPlatform
import com.pelberex.studio.storage.MmkvHolder
import timber.log.Timber
import com.pelberex.studio.ui.device.control.page.checkSdcardAvailable as checkSdcardAvailableOnAir
import com.pelberex.studio.ui.device.control.page.startRecordMode as startRecordModeOnAir

class ConsoleViewModel(
    val application: Application,
    internal val onAirBluetoothApi: OnAirBluetoothApi,
    internal val hostInterceptor: HostInterceptor,
    deviceEventRepository: DeviceEventRepository,
    private val pelberexLiveApi: CloudApi,
    private val livePlatformEntryPoint: LivePlatformEntryPoint,
) : BaseViewModel() {

    var deviceWorkMode = MutableLiveData<String>()
    val deviceState = MutableLiveData<RespDeviceState>()
    val wifiState = MutableLiveData<WifiInfo>()
    val resolution = MutableLiveData<DeviceSetting>()
    val bitrateSetting = MutableLiveData<DeviceSetting>()
    val preSetSetting = MutableLiveData<DeviceSetting>()
    val zoomSetting = MutableLiveData<DeviceSetting>()
    val deviceModeSetting = MutableLiveData<CommonSetting>()
    val batteryState = MutableLiveData<RespBatteryState>()


    // wifi是否异常错误
    val wifiError = MutableLiveData<Boolean>()

    val backupSetting = MutableLiveData<DeviceSetting>()

    /**
     * Every value set here is rewritten to started USB mode while deviceWorkMode is "UVC",
     * whatever the caller passed. For example, finishModeDv's ("dv", false) is published as
     * ("usb", true). A null value passes through unchanged.
     */
    val workState = object : MutableLiveData<WorkModeState>() {
        override fun setValue(value: WorkModeState?) {
            if (deviceWorkMode.value == "UVC") {
                value?.start = true
                value?.mode = "usb"
            }
            super.setValue(value)
        }

    }

    val wifiSwitch = MutableLiveData<CommonSetting>() //wifi开关


    val deviceWifiList = MutableLiveData<List<WifiInfo>>()

    val micSetting = MutableLiveData<DeviceSetting>()


    //密码录音
    val microphoneSetting = MutableLiveData<DeviceSetting>()


    val deviceSn = MutableLiveData<RespDevicesInfo>()

    /**
     * Time in ms of the last getCameraState call that went through, used for its 100 ms throttle.
     */
    private var lastTime = 0L

    /**
     * Epoch ms that the record counter measures elapsed time from.
     */
    internal var startCountTime: Long = 0

    internal var countTimeJob: Job? = null


    /**
     * Source of the serial number used by failureLogSaving and startLiveStream; while it is null,
     * both skip their logging.
     */
    internal var deviceInfo: RespDevicesInfo? = null

    init {
        // Runs before the flow bindings below are set up.
        fetchDeviceSn()

        deviceEventRepository.onSetDeviceValue.bindSettingValue(viewModelScope, resolution)

        deviceEventRepository.onSetDeviceValue.bindSettingValue(viewModelScope, preSetSetting)

        deviceEventRepository.onSetDeviceValue.bindSettingValue(viewModelScope, bitrateSetting)

        deviceEventRepository.onSetDeviceValue.bindSettingValue(viewModelScope, deviceModeSetting)

        deviceEventRepository.onSetDeviceValue.bindSettingValue(viewModelScope, zoomSetting)

        deviceEventRepository.onSetDeviceValue.bindSettingValue(viewModelScope, wifiSwitch)

        deviceEventRepository.onSetDeviceValue.bindSettingValue(viewModelScope, micSetting)

        deviceEventRepository.onSetDeviceValue.bindSettingValue(viewModelScope, microphoneSetting)
        deviceEventRepository.onSetDeviceValue.bindSettingValue(viewModelScope, backupSetting)

        // Any device setting change ends the counter and marks the camera's current mode not started.
        viewModelScope.launch {
            // If deviceModeSetting has no valueId yet, only the counter is stopped and workState
            // is left as it was.
            deviceEventRepository.onSetDeviceValue.collect {
                stopRecordTimeJob()
                deviceModeSetting.value?.valueId?.let { workState.value = WorkModeState(it, false) }
            }

        }

        // Each observer runs in its own coroutine, so a long-running run() in one does not delay
        // the others; all are cancelled with viewModelScope.
        viewModelScope.launch { OnWifiCamWorkingObserver(deviceEventRepository, this@ConsoleViewModel).run() }
        viewModelScope.launch { OnLiveStreamStartObserver(deviceEventRepository, this@ConsoleViewModel).run() }
        viewModelScope.launch { OnLiveReadyObserver(deviceEventRepository, this@ConsoleViewModel).run() }
        viewModelScope.launch { DeviceWorkModeChangeObserver(deviceEventRepository, this@ConsoleViewModel).run() }
        viewModelScope.launch { OnBatteryLoadObserver(deviceEventRepository, this@ConsoleViewModel).run() }
        viewModelScope.launch { OnSdcardChangeObserver(deviceEventRepository, this@ConsoleViewModel).run() }
        viewModelScope.launch { SdcardFullObserver(deviceEventRepository, this@ConsoleViewModel).run() }
        viewModelScope.launch { OnWifiConnectEventObserver(deviceEventRepository, this@ConsoleViewModel).run() }
        // Unlike the other observers, this one is given only the repository, not the ViewModel.
        viewModelScope.launch { OnBackupOffObserver(deviceEventRepository).run() }
    }

    fun getCameraState() {

        // Calls within 100 ms of the last accepted one are dropped. For example, accepted at 1000
        // ms, a call at 1050 is skipped, and one at 1100 goes through because 100 is not below
        // 100.
        if (System.currentTimeMillis() - lastTime < 100) {
            return
        }
        lastTime = System.currentTimeMillis()

        launchRequest {
            request = {
                loadCameraState()
            }
        }

    }

    /**
     * 获取设备信息
     */
    fun getDeviceInfo() {
        launchRequest {
            request = {
                loadDeviceInfo()
            }
        }
    }


    /**
     * 获取设备wifi状态
     */
    fun getDeviceWifiState() {
        launchRequest {
            request = {
                fetchDeviceWifiState(this@ConsoleViewModel)
            }
        }
    }


    fun setDeviceMode(deviceMode: String, callback: (() -> Unit)? = null) {
        launchRequest {
            request = {
                applyDeviceMode(deviceMode, callback)
            }
        }
    }


    /**
     * 设置WiFi相关设置
     */
    fun setWifiSwitch(switch: Boolean) {
        launchRequest {
            request = {
                applyWifiSwitch(switch)
            }
            loadingEnable = true
        }
    }

    fun getSetUpInfo(hdr: String) {

        launchRequest {
            request = {
                fetchSetUpInfo(this@ConsoleViewModel, hdr)
            }
        }

    }

    /**
     * The inner call passes an argument, so it resolves to the one-parameter initSetting rather
     * than recursing into this member.
     */
    fun initSetting() {
        launchRequest {
            request = {
                initSetting(this@ConsoleViewModel)
            }
        }
    }

    /**
     * 开始录屏
     */
    fun startRecordMode() {
        // Calls the imported top-level startRecordMode through its alias, so this member does not
        // call itself.
        launchRequest {
            request = {
                startRecordModeOnAir()
            }
        }
    }


    /**
     * 开始wifiCamMode
     */
    fun startWifiCamMode() {
        launchRequest {
            request = {
                StartWifiCamModeLambda(this@ConsoleViewModel)()
                getCameraState()
            }
        }
    }

    /**
     * 停止运行所有模式
     */
    fun stopWork() {
        launchRequest {
            request = {
                StopWorkLambda(this@ConsoleViewModel)()
            }
        }

    }

    fun failureLogSaving(errorMsg: String) {

        // Uses serialNumber unless it is blank, and then falls back to deviceNumber. If
        // serialNumber itself is null, the let is skipped, so nothing is logged even when
        // deviceNumber exists.
        val serialNumber = deviceInfo?.serialNumber?.let { sn ->
            if (sn.isBlank()) deviceInfo?.deviceNumber else sn
        }
        serialNumber?.let { sn ->
            val platforms = MmkvHolder.mmkv.decodeStringSet("device_living_platforms_name")
            viewModelScope.launch {
                // This call has three arguments, so it goes to the other failureLogSaving
                // overload, not back into this method.
                failureLogSaving(sn, platforms, errorMsg)
            }
        }

    }

    fun finishModeDv() {
        stopRecordTimeJob()
        // Under UVC mode, the workState setter turns this into started USB mode.
        workState.value = WorkModeState("dv", false)
    }

    internal fun getCameraRecMode() {
        launchRequest {
            request = {
                loadCameraRecMode()
            }
        }
    }


    internal suspend fun getIntWorkMode() {
        // A null work mode is stored as null. apply runs before the assignment, so the setter sees
        // the previous deviceWorkMode, but the state passed in is already ("usb", true).
        deviceWorkMode.value = onAirBluetoothApi.getWorkMode()?.apply {
            if (this == "UVC") {
                workState.value = WorkModeState("usb", true)
            }
        }

    }

    fun isWorking(): Boolean {
        return workState.value?.start == true
    }

    fun isWorkingModeName(): String {
        return workState.value?.mode ?: ""
    }

    /**
     * Any exception from the logging coroutine is caught and logged. getCameraState runs at once
     * and does not wait for that coroutine.
     */
    fun startLiveStream() {
        viewModelScope.launch {
            try {
                val serialNumber = deviceInfo?.serialNumber?.let {
                    if (it.isBlank()) deviceInfo?.deviceNumber else it
                }

                serialNumber?.let { sn ->
                    val platforms = MmkvHolder.mmkv.decodeStringSet("device_living_platforms_name")
                    LogUtils.e("直播中的平台" + platforms?.joinToString(","))
                    logLiveStream(sn, platforms)
                }
            } catch (e: Exception) {
                Timber.e("获取外网IP时出错: ${e.message}")
            }
        }
        getCameraState()
    }

    /**
     * value is the number of seconds already elapsed, so the start is moved back by that much. For
     * example, value 90 at 1,000,000 ms gives 910,000, and the first tick shows "90". Passing null
     * keeps the previous start time.
     */
    internal fun startRecordTimeCount(value: Int? = null) {
        if (value != null) {
            startCountTime = System.currentTimeMillis() - value * 1000
        }

        // Cancelling the earlier job keeps a single ticker writing to workState.
        countTimeJob?.cancel()
        countTimeJob = viewModelScope.launch {
            //更新
            while (true) {
                val calculateTime =
                    (System.currentTimeMillis() - startCountTime).toLong() / 1000
                // If deviceModeSetting has no valueId, workState is set to null on each tick.
                workState.value = deviceModeSetting.value?.valueId?.let {
                    WorkModeState(
                        it,
                        true,
                        calculateTime.toString()
                    )
                }
                // The loop ends only when the job is cancelled, which takes effect during this
                // delay.
                delay(1000)
            }
        }
    }


    internal suspend fun stopPlatformLive() {
        // Reads the key "device_living_platforms", which is a different key from
        // "device_living_platforms_name" used for logging.
        val stringSet = MmkvHolder.mmkv.decodeStringSet("device_living_platforms")
        Timber.d("直播中的平台 ${stringSet?.joinToString(",")}")
        stringSet?.forEach {
            // Each platform's failure is caught on its own, so the remaining platforms are still
            // stopped.
            try {
                if (it == "facebook") {
                    return@forEach
                } else {
                    val platform = livePlatformEntryPoint.getPlatform(it)
                    platform?.stopLive()
                }
            } catch (e: Exception) {
                Timber.e(e, "$it stopLive err${e.message} ")
            }
        }
        withContext(Dispatchers.IO) {
            // The key is removed after the loop even if some stopLive calls failed.
            MmkvHolder.mmkv.removeValueForKey("device_living_platforms")
        }
    }

    /**
     * Clearing the reference lets a later startRecordTimeCount start without an old job.
     */
    fun stopRecordTimeJob() {
        countTimeJob?.cancel()
        countTimeJob = null
    }


    /**
     * wifi是否可用
     */
    internal suspend fun wifiInfoAvailable(): Boolean {
        Timber.d("检查当前wifi是否可用")
        // wifiState is updated even when the device reports no SSID.
        val wifiInfo = onAirBluetoothApi.getDeviceConnectedWifi()
        wifiState.value = wifiInfo

        // Only a non-null, non-empty SSID counts as available.
        return wifiInfo.ssid.isNotNullOrEmpty()
    }

    // 添加防抖相关变量
    internal var isLoadingWifiList = false

    // 封装的加载wifi列表方法
    fun loadDeviceWifiList() {
        // 防抖：如果正在加载中，直接返回
        if (isLoadingWifiList) {
            Timber.d("wifi列表拉取中, 跳过")
            return
        }
        // isLoadingWifiList is reset when the load ends, by loadDeviceWifiList or
        // handleWifiListLoadError.
        isLoadingWifiList = true

        launchRequest {
            request = {
                loadDeviceWifiList(this@ConsoleViewModel)
            }
            // On failure, observers first receive an empty list, and then the error handler runs.
            onError = {
                deviceWifiList.setValue(listOf())
                handleWifiListLoadError(this@ConsoleViewModel, it)
            }
        }
    }

    // 选择wifi
    fun selectWifi(wifiInfo: WifiInfo) {
        // Clears the shown network to an empty SSID before switching, so the old network is no
        // longer presented as connected.
        wifiState.value = WifiInfo("")

        launchRequest {
            selectWifi(wifiInfo, this@ConsoleViewModel)
        }
    }

    // 接口判断网络可用
    fun wifiInfoAvailable(callback: (Boolean) -> Unit) {

        launchRequest {
            request = {
                callback.invoke(wifiInfoAvailable())
            }
        }
    }

    fun fetchBatteryState() {
        launchRequest {
            request = {
                loadBatteryState()
            }
        }
    }

    /**
     * Same as fetchBatteryState; both names lead to one path.
     */
    fun getBatteryState() = fetchBatteryState()

    fun formatSDCard() {
        launchRequest {
            request = {
                onAirBluetoothApi.formatSdcard()
                getCameraState()
            }
            loadingEnable = true
        }
    }

    fun fetchDeviceSn() {
        launchRequest {
            request = {
                fetchDeviceSn(this@ConsoleViewModel)
                getCameraState()
            }

        }
    }

    /**
     * 检查存储卡情况
     */
    fun checkSdcardAvailable(callback: (Boolean) -> Unit) {
        launchRequest {
            request = {
                checkSdcardAvailableOnAir(callback)
            }
        }
    }

}
