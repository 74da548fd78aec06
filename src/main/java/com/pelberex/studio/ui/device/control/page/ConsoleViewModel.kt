package com.pelberex.studio.ui.device.control.page

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelberex.studio.BuildConfig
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
import com.pelberex.studio.utils.FlowEx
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

class ConsoleViewModel(
    val application: Application,
    private val onAirBluetoothApi: OnAirBluetoothApi,
    private val hostInterceptor: HostInterceptor,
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
     * Overrides setValue so every post made on the main thread passes through here; while
     * deviceWorkMode is "UVC", each incoming state is forced to started in "usb" mode before it is
     * stored. The object passed in is changed in place.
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

    private var lastTime = 0L

    private var startCountTime: Long = 0

    private var countTimeJob: Job? = null


    private var deviceInfo: RespDevicesInfo? = null

    /**
     * Runs fetchDeviceSn first, which loads the serial number and then the camera state; then
     * binds each setting LiveData to the same onSetDeviceValue flow.
     */
    init {
        fetchDeviceSn()

        FlowEx.bindSettingValue(
            deviceEventRepository.onSetDeviceValue,
            viewModelScope,
            resolution
        )

        FlowEx.bindSettingValue(
            deviceEventRepository.onSetDeviceValue,
            viewModelScope,
            preSetSetting
        )

        FlowEx.bindSettingValue(
            deviceEventRepository.onSetDeviceValue,
            viewModelScope,
            bitrateSetting
        )

        FlowEx.bindSettingValue(
            deviceEventRepository.onSetDeviceValue,
            viewModelScope,
            deviceModeSetting
        )

        FlowEx.bindSettingValue(
            deviceEventRepository.onSetDeviceValue,
            viewModelScope,
            zoomSetting
        )

        FlowEx.bindSettingValue(
            deviceEventRepository.onSetDeviceValue,
            viewModelScope,
            wifiSwitch
        )

        FlowEx.bindSettingValue(
            deviceEventRepository.onSetDeviceValue,
            viewModelScope,
            micSetting
        )

        FlowEx.bindSettingValue(
            deviceEventRepository.onSetDeviceValue,
            viewModelScope,
            microphoneSetting
        )
        FlowEx.bindSettingValue(
            deviceEventRepository.onSetDeviceValue,
            viewModelScope,
            backupSetting
        )

        // Any device setting change ends the counter and resets the state to a stopped "dv" mode.
        viewModelScope.launch {
            deviceEventRepository.onSetDeviceValue.collect {
                stopRecordTimeJob()
                workState.value = WorkModeState("dv", false)
            }

        }

        viewModelScope.launch {
            deviceEventRepository.workSetting.collect {
                Timber.i("workSetting $it")

                // Passes through the workState override, so in UVC mode this value becomes a
                // started "usb" state.
                workState.value = it

                Timber.i(" it.setValue == deviceModeSetting.value?.valueName ${it.setValue == deviceModeSetting.value?.valueId} ${it.setValue}")
                // Only events for the mode currently selected in deviceModeSetting drive the timer
                // and live streaming; other events still update workState above.
                if (it.setValue == deviceModeSetting.value?.valueName) {
                    Timber.i("$it : ${deviceModeSetting.value}")
                    when (it.workState) {
                        "1", "2","3" -> {
                            Timber.i("$it 开始录制")
                            startRecordTimeCount(it.value)
                        }

                        "0" -> stopRecordTimeJob()

                        "-2" -> {
                            getCameraState()
                            stopRecordTimeJob()
                        }
                    }
                    // Live start/stop is tied to work states "1" and "0" only; "2", "3" and "-2"
                    // start or stop the timer without touching live platforms.
                    if (MyViewModel.getMyUserInfo()?.isMuskAccount == true) {
                        when (it.workState) {
                            "1" -> {
                                // 开始录制时调用
                                startLiveStream()
                            }

                            "0" -> {
                                // 结束录制时调用
                                stopPlatformLive()
                            }
                        }
                    }
                }

            }
        }

        viewModelScope.launch {
            deviceEventRepository.deviceState.collect {
                Timber.i("DeviceStateInfo=${it}")
                deviceState.value = it
            }
        }

        viewModelScope.launch {
            deviceEventRepository.emptySpaceWarn.collect {
                Timber.i("emptySpaceWarn=${it}")

            }
        }
        viewModelScope.launch {
            deviceEventRepository.remainSpaceInfo.collect {
                Timber.i("remainSpaceInfo=${it}")
            }
        }
        viewModelScope.launch {
            deviceEventRepository.batteryState.collect {
                Timber.i("BatteryStateInfo=${it}")
                batteryState.value = it

            }
        }
        viewModelScope.launch {
            deviceEventRepository.batteryChange.collect {
                Timber.i("BatteryChangeInfo=${it}")
                // Builds a fresh RespBatteryState carrying only the four changed fields; anything
                // else held by the last full batteryState is not carried over.
                batteryState.value = RespBatteryState().apply {
                    batteryCapacity = it.batteryCapacity
                    batteryTemperature = it.batteryTemperature
                    chargeCurrent = it.chargeCurrent
                    chargeStatus = it.chargeStatus
                }
            }
        }
    }

    fun getCameraState() {

        // Drops calls arriving within 100 ms of the last one; several event handlers call this
        // back to back.
        if (System.currentTimeMillis() - lastTime < 100) {
            return
        }
        lastTime = System.currentTimeMillis()

        launchRequest {
            request = {
                cameraState {

                    if(BuildConfig.IS_MUSK) {
                        // IS_MUSK builds read the work mode and state from the nested dvsStatus;
                        // other builds read them from the top level. In both, "1" is the only
                        // value counted as started.
                        workState.value = WorkModeState(it.dvsStatus.workMode,it.dvsStatus.workState == "1")
                        // Updates the ids inside the existing setting objects without calling
                        // setValue, so observers are not notified; nothing happens if no setting
                        // has arrived yet.
                        micSetting.value?.valueId = it.micSetting
                        microphoneSetting.value?.valueId = it.pwdRecordSetting
                    } else {
                        workState.value = WorkModeState(it.workMode,it.workState == "1")
                        micSetting.value?.valueId = it.micSetting
                        microphoneSetting.value?.valueId = it.pwdRecordSetting
                    }
                }
            }
        }

    }

    /**
     * 获取设备信息
     */
    fun getDeviceInfo() {
        launchRequest {
            request = {
                getInfo {
                    deviceInfo = it
                }
            }
        }
    }


    /**
     * 获取设备wifi状态
     */
    fun getDeviceWifiState() {
        launchRequest {
            request = {
                wifiState.value = onAirBluetoothApi.getDeviceConnectedWifi()
            }
        }
    }


    fun setDeviceMode(deviceMode: String, callback: (() -> Unit)? = null) {
        launchRequest {
            request = {
                deviceSetting(DeviceSettingParams(deviceMode = deviceMode)) {
                    setDvsWorkMode {
                        setCameraRecMode {
                            callback?.invoke()
                        }
                    }

                }
            }
        }
    }


    /**
     * 设置WiFi相关设置
     */
    fun setWifiSwitch(switch: Boolean) {
        launchRequest {
            request = {
                deviceSetting(DeviceSettingParams(directWifiSwitch = switch)) { }

                if (switch) {
                    startWifiCam {
                        getInfo {
                            // Removes line breaks from the password before it is stored in
                            // deviceInfo.
                            it.wifiPassword = it.wifiPassword.replace("\n", "")
                            deviceInfo = it
                            getSetUpInfo(it.macAddress)
                        }
                    }
                }
            }
            loadingEnable = true
        }
    }

    fun getSetUpInfo(hdr: String) {

        launchRequest {
            request = {
                val wifiInfo = withContext(Dispatchers.IO) { OnAirBluetoothHelper.getHostWifi() }
                wifiState.value = WifiInfo(wifiInfo.ssid).apply {
                    Timber.i("wifiname==${ssid}")
                }
            }
        }

    }

    fun initSetting() {
        launchRequest {
            request = {
                deviceSetting(DeviceSettingParams(appVersion = 3)) {
                    getCameraState()

                    setCameraModeType {
                    }

                }
            }
        }
    }

    /**
     * 开始录屏
     */
    fun startRecordMode() {
        launchRequest {
            request = {
                startRecordMode {
                    requestError {
                        showToast(it.mode ?: "模式切换失败")
                    }
                }
            }
        }
    }


    /**
     * 开始wifiCamMode
     */
    fun startWifiCamMode() {
        launchRequest {
            request = {
                startWifiCam {
                    getCameraState()
                }
            }
        }
    }

    /**
     * 停止运行所有模式
     */
    fun stopWork() {
        launchRequest {
            request = {
                stopWorkState {
                    getCameraState{
                        startRecordMode{}
                    }
                }
            }
        }

    }

    /**
     * The serial number falls back to deviceNumber when it is blank. Nothing is sent if deviceInfo
     * has not been loaded or both values are missing.
     */
    fun failureLogSaving(errorMsg: String) {

        val serialNumber = deviceInfo?.serialNumber?.let { sn ->
            if (sn.isBlank()) deviceInfo?.deviceNumber else sn
        }
        serialNumber?.let { sn ->
            val platforms = MmkvHolder.mmkv.decodeStringSet("device_living_platforms_name")
            viewModelScope.launch {
                pelberexLiveApi.failureLogSaving(sn, platforms, errorMsg)
            }
        }

    }

    fun finishModeDv() {
        stopRecordTimeJob()
        workState.value = WorkModeState("dv", false)
    }

    private fun getCameraRecMode() {
        launchRequest {
            request = {
                getCameraRecMode {
                    workState.value = WorkModeState("dv", true)
                    startRecordTimeCount()
                }
            }
        }
    }


    private suspend fun getIntWorkMode() {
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

    private fun startLiveStream() {
        viewModelScope.launch {
            try {
                val serialNumber = deviceInfo?.serialNumber?.let {
                    if (it.isBlank()) deviceInfo?.deviceNumber else it
                }

                serialNumber?.let { sn ->
                    val platforms = MmkvHolder.mmkv.decodeStringSet("device_living_platforms_name")
                    LogUtils.e("直播中的平台" + platforms?.joinToString(","))
                    withContext(Dispatchers.IO) {
                        pelberexLiveApi.startLiveStream(sn, platforms)
                    }
                }
            } catch (e: Exception) {
                // Any failure while resolving the serial number or starting the stream is logged
                // and swallowed. The camera state is still requested below.
                Timber.e("获取外网IP时出错: ${e.message}")
            }
        }
        getCameraState()
    }

    /**
     * Called with no value, the previous startCountTime is kept, so the count continues from the
     * last start rather than from zero.
     */
    private fun startRecordTimeCount(value: Int? = null) {
        if (value != null) {
            // Backdates the start so the counter resumes from the device's elapsed seconds, e.g.
            // value = 90 at now = 1,000,000 ms gives startCountTime = 910,000 and the first tick
            // shows "90".
            startCountTime = System.currentTimeMillis() - value * 1000
        }

        // Cancels any running counter first so two loops never post to workState at once.
        countTimeJob?.cancel()
        countTimeJob = viewModelScope.launch {
            //更新
            while (true) {
                val calculateTime =
                    (System.currentTimeMillis() - startCountTime).toLong() / 1000
                // Each tick rebuilds the state from deviceModeSetting.valueId; if that is null the
                // tick stores null in workState rather than skipping.
                workState.value = deviceModeSetting.value?.valueId?.let {
                    WorkModeState(
                        it,
                        true,
                        calculateTime.toString()
                    )
                }
                // Ticks about once a second until stopRecordTimeJob cancels the job or
                // viewModelScope ends.
                delay(1000)
            }
        }
    }


    private suspend fun stopPlatformLive() {
        val stringSet = MmkvHolder.mmkv.decodeStringSet("device_living_platforms")
        Timber.d("直播中的平台 ${stringSet?.joinToString(",")}")
        stringSet?.forEach {
            try {
                // Facebook entries are skipped, and only this entry: return@forEach moves on to
                // the next platform.
                if (it == "facebook") {
                    return@forEach
                } else {
                    val platform = livePlatformEntryPoint.getPlatform(it)
                    platform?.stopLive()
                }
            } catch (e: Exception) {
                // Each platform is stopped in its own try block, so one failure does not stop the
                // rest.
                Timber.e(e, "$it stopLive err${e.message} ")
            }
        }
        // The stored platform set is cleared after every platform has been tried, including those
        // that failed or were skipped.
        withContext(Dispatchers.IO) {
            MmkvHolder.mmkv.removeValueForKey("device_living_platforms")
        }
    }

    private fun stopRecordTimeJob() {
        countTimeJob?.cancel()
        countTimeJob = null
    }


    /**
     * wifi是否可用
     */
    private suspend fun wifiInfoAvailable(): Boolean {
        Timber.d("检查当前wifi是否可用")
        val wifiInfo = onAirBluetoothApi.getDeviceConnectedWifi()
        wifiState.value = wifiInfo

        return wifiInfo.ssid.isNotNullOrEmpty()
    }

    // 添加防抖相关变量
    private var isLoadingWifiList = false

    // 封装的加载wifi列表方法
    fun loadDeviceWifiList() {
        // 防抖：如果正在加载中，直接返回
        if (isLoadingWifiList) {
            Timber.d("wifi列表拉取中, 跳过")
            return
        }
        // isLoadingWifiList is reset only in onError; after a successful load it stays true, and
        // later calls return early.
        isLoadingWifiList = true

        launchRequest {
            request = {
                queryEnvironmentWifi {
                    deviceWifiList.value = it
                }
            }
            onError = {
                deviceWifiList.setValue(listOf())
                isLoadingWifiList = false
            }
        }
    }

    // 选择wifi
    fun selectWifi(wifiInfo: WifiInfo) {
        // Clears the shown WiFi state before the selection request is made.
        wifiState.value = WifiInfo("")

        launchRequest {
            request = {
                selectEnvironmentWifi(wifiInfo)
            }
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
                getBattery()
            }
        }
    }

    fun fetchDeviceSn() {
        launchRequest {
            request = {
                getInfo {
                    deviceSn.value = it

                    getCameraState()
                }
            }

        }
    }

    /**
     * 检查存储卡情况
     */
    fun checkSdcardAvailable(callback: (Boolean) -> Unit) {
        launchRequest {
            request = {
                val status = pelberexLiveApi.tfcardsstatus(GetTfCardsStatusRequest())
                callback(status?.allOrAny(DeviceStorageState::available) {it == true} == true)
            }
        }
    }

}
