/*
 * Prepares a streaming device to go live on one or more platforms. On creation it loads the device
 * info and the current video encoding, and tells the device over Bluetooth to get ready for an
 * RTMP address. The UI fills readAuthPlatformList and sets singleMode. detectVideoFormat then
 * either posts a LiveSettingsCheckInfo alert or calls readToPublish. readToPublish fills each
 * selected platform's rtmpUrl and sends the device either the first platform's URL or a cloud
 * ingest URL registered with every selected address, then polls live state. The rtmpUrl fields,
 * mutated in place on the shared list items, are also what saveCustomPlatformRtmpUrl persists.
 */
package com.pelberex.studio.ui.live

import android.app.Application
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelberex.platform.di.LivePlatformEntryPoint
import com.pelberex.platform.di.getPlatform
import com.pelberex.studio.storage.MmkvHolder
import com.pelberex.common.livedata.MutableSingleLiveData
import com.pelberex.platform.ILivePlatform
import com.pelberex.platform.PlatformException
import com.pelberex.platform.entity.kwai.LiveState
import com.pelberex.studio.AppConfig
import com.pelberex.studio.StringResIds
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.model.entity.LivePlatform
import com.pelberex.studio.model.entity.LiveSettingsCheckInfo
import com.pelberex.studio.model.request.ReqLiveStartCdn
import com.pelberex.studio.model.response.RespDevicesInfo
import com.pelberex.studio.model.response.RespLiveInit
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.api.CloudApi
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceLivePlatformViewModel(
    internal val application: Application,
    private val deviceEventRepository: DeviceEventRepository,
    internal val onAirBluetoothApi: OnAirBluetoothApi,
    private val pelberexLiveApi: CloudApi,
    val livePlatformEntryPoint: LivePlatformEntryPoint,
) : BaseViewModel() {

    companion object {
        /**
         * MMKV keys under which saveCustomPlatformRtmpUrl stores the addresses typed for the
         * "rtmp" and "rtmp2" entries; one key per custom entry.
         */
        const val KEY_CUSTOM_RTMP_URL = "KEY_CUSTOM_RTMP_URL"
        const val KEY_CUSTOM_RTMP_URL_2 = "KEY_CUSTOM_RTMP_URL_2"
    }

    /**
     * Current encoding setting; detectVideoFormat turns it into a name such as "H.265" through
     * DeviceSettingTexts.getValueName, and the set* methods below replace it whenever the
     * repository returns a non-null setting.
     */
    private val videoEncoding = MutableLiveData<DeviceSetting>()
    /**
     * Null until getDeviceInfo completes, so getDeviceSn and getDeviceName return empty strings
     * before then.
     */
    private val deviceInfo = MutableLiveData<RespDevicesInfo>()
    /**
     * onCleared sends preparingLive(false) to the device only when this is true.
     */
    var userExit = false

    val showAlertDialog = MutableLiveData<LiveSettingsCheckInfo>()

    /**
     * When true, the first selected platform is treated as the only target: its own URL is sent
     * directly (except Twitch) and its live state is polled; when false, publishing goes through
     * the cloud multi-stream request.
     */
    var singleMode = true

    val livePlatformList = MutableLiveData(initLivePlatFormList())

    /**
     * Selected platforms in order; index 0 is the single-mode target, and
     * requestSelectedPlatformRtmpUrl writes each fetched rtmpUrl back into these same objects.
     */
    val readAuthPlatformList = MutableLiveData<List<LivePlatform>>()

    val platformLoginEvent = MutableSingleLiveData<LivePlatform>()
    /**
     * Posted true once the device accepted the RTMP URL, and false when the initial preparing
     * command fails.
     */
    private val publishLiveComplete = MutableLiveData<Boolean>()
    /**
     * Latest state fetched by the polling loop in startCheckLiveState; written on the main thread
     * inside viewModelScope.
     */
    private val platformLiveState = MutableLiveData<LiveState>()
    var waitingCountDownJob: Job? = null

    /**
     * Each call starts its own launchRequest, so the fields they fill stay empty until the
     * matching request finishes.
     */
    init {
        getDeviceInfo()
        setDevicePreparingLiveState()
        getVideoEncoding()
    }

    private fun getDeviceInfo() {
        launchRequest {
            request = {
                deviceEventRepository.getDevicesInfo().also {
                    deviceInfo.value = it
                }
            }
        }
    }

    /**
     * Returns null when the entry point has no platform for the name; callers treat that as "no
     * URL" or "no account change".
     */
    internal fun getPlatformApi(platformName: String): ILivePlatform? {
        return livePlatformEntryPoint.getPlatform(platformName)
    }

    private fun getVideoEncoding() {
        launchRequest {
            request = {
                deviceEventRepository.getVideoEncoding().also {
                    videoEncoding.value = it
                }
            }
        }
    }

    /**
     * Without the China flag the list has six entries, with it seven, Douyin first; only "rtmp" is
     * marked isCustom, and Twitch and RTMP2 use fixed labels rather than string resources.
     */
    private fun initLivePlatFormList(): List<LivePlatform> {
        val platformList = mutableListOf<LivePlatform>()
        // 抖音仅在国内提供
        if (AppConfig.isItChina) {
            // 抖音
            platformList.add(
                LivePlatform(
                    "douyin",
                    DeviceSettingTexts.getString(StringResIds.Live_settings_p1_platform_douyin)
                )
            )
        }
        // 快手
        platformList.addAll(
            listOf(
                LivePlatform(
                    "kuaishou",
                    DeviceSettingTexts.getString(StringResIds.Live_settings_p1_platform_kuaishou)
                ),
                // Youtube
                LivePlatform(
                    "youtube",
                    DeviceSettingTexts.getString(StringResIds.Live_settings_p1_platform_youtube)
                ),
                // Facebook
                LivePlatform(
                    "facebook",
                    DeviceSettingTexts.getString(StringResIds.Live_settings_p1_platform_facebook)
                ),
                // Twitch
                LivePlatform("twitch", "Twitch"),
                // RTMP
                LivePlatform(
                    "rtmp",
                    DeviceSettingTexts.getString(StringResIds.Live_settings_p1_platform_rtmp),
                    isCustom = true
                ),
                LivePlatform("rtmp2", "RTMP2")
            )
        )
        return platformList
    }

    /**
     * Named platforms are decided by name alone, while custom RTMP entries are judged by their
     * address, case-insensitively. For example, an address containing "Douyu" gives false, but any
     * address without a listed keyword, including an empty one, gives true. Douyin, Kuaishou and
     * unknown names give false.
     */
    private fun isOverseasPlatform(platformName: String, rtmpUrl: String): Boolean =
        when (platformName) {
            "youtube",
            "twitch",
            "facebook" -> true

            "rtmp", "rtmp2" -> {
                // 从 RTMP 地址判断是否国内,只要地址中没带有必须字段,则认为不是国内平台
                val rtmpAddressKey = listOf(
                    "bilivideo",
                    "livehime",
                    "huyalive",
                    "douyu",
                    "xhscdn",
                    "weibo",
                    "weixin",
                    "myqcloud"
                )
                rtmpAddressKey.none { rtmpUrl.contains(it, ignoreCase = true) }
            }

            else -> false
        }

    /**
     * Publishing step: gather the URL, hand it to the device over Bluetooth, then start polling; a
     * refused send becomes a PlatformException with code -1 for launchRequest to handle.
     */
    private fun readToPublish(liveRoomTitle: String?, coverUri: Uri?) {
        launchRequest {
            request = {
                val rtmpUrl = requestSelectedPlatformRtmpUrl(liveRoomTitle, coverUri)
                val isPublishingCmdSent = onAirBluetoothApi.sendRtmpUrl(rtmpUrl)
                if (isPublishingCmdSent) {
                    publishLiveComplete.postValue(true)
                    startCheckLiveState()
                } else {
                    throw PlatformException("", -1, "")
                }
            }
        }
    }

    /**
     * Multi-platform path: the device is identified by serial number, falling back to device
     * number when the serial is blank. GetLiveURL yields one ingest URL. StartLive then registers
     * every selected platform's address with it, and that ingest URL is what the device pushes to.
     */
    private suspend fun requestMultiPlatformRtmp(): String {
        var deviceSN = getDeviceSn()
        if (deviceSN.isBlank()) {
            deviceSN = getDeviceName()
        }
        // Any failure here, including a response with null data, is logged and rethrown as
        // PlatformException carrying the original message.
        val reqLiveRtmp: RespLiveInit = try {
            val bodyGetLiveUrl = CloudApi.buildReqBody("GetLiveURL", deviceSN)
            pelberexLiveApi.requestPublishRtmp(bodyGetLiveUrl).data
                ?: throw IllegalArgumentException("获取云推地址失败")
        } catch (e: Exception) {
            Timber.e(e, "请求初始直播URL失败: ${e.message}")
            throw PlatformException("", -1, e.message)
        }
        // Names are numbered from 1 in list order, e.g. [youtube, rtmp] gives cdn1 = YouTube's
        // fetched URL and cdn2 = the typed custom address; a missing rtmpUrl is sent as an empty
        // string.
        val cdnList = readAuthPlatformList.value?.mapIndexed { index, livePlatform ->
            ReqLiveStartCdn("cdn${index + 1}", livePlatform.rtmpUrl ?: "")
        }
        // Only an exception from startLive aborts publishing; its return value is not inspected
        // here.
        try {
            val bodyStartLive = CloudApi.buildReqBody("StartLive", deviceSN) {
                put("url", reqLiveRtmp.url)
                put("cdns", cdnList.orEmpty())
            }
            pelberexLiveApi.startLive(bodyStartLive)
        } catch (e: Exception) {
            Timber.e(e, "开始直播失败: ${e.message}")
            throw PlatformException("", -1, e.message)
        }
        return reqLiveRtmp.url
    }

    /**
     * Asks the platform SDK for a push URL. If the SDK throws, getSelectedPlatformState is
     * triggered before the error propagates. An unknown platform, a null result or an empty result
     * all end in IllegalArgumentException.
     */
    private suspend fun requestPlatformRtmpUrl(
        platformName: String, liveRoomTitle: String?, coverUri: Uri?
    ): String {
        val rtmpUrlResult =
            getPlatformApi(platformName)?.let { platformApi ->
                try {
                    platformApi.requestRtmpUrl(liveRoomTitle, coverUri)
                } catch (e: Throwable) {
                    getSelectedPlatformState()
                    throw e
                }
            }
        if (rtmpUrlResult.isNullOrEmpty()) {
            throw IllegalArgumentException("直播地址不能为空")
        }
        return rtmpUrlResult
    }

    /**
     * Runs on Dispatchers.IO. Non-custom platforms are queried one after another, and the first
     * failure stops the loop. Custom "rtmp"/"rtmp2" entries keep the address the user entered. In
     * single mode a Twitch selection still takes the cloud path. get(0) expects at least one
     * selected platform.
     */
    private suspend fun requestSelectedPlatformRtmpUrl(
        liveRoomTitle: String?, coverUri: Uri?
    ): String {
        return withContext(Dispatchers.IO) {
            readAuthPlatformList.value?.filter { it.platform != "rtmp" && it.platform != "rtmp2" }
                ?.forEach { livePlatform ->
                    livePlatform.rtmpUrl =
                        requestPlatformRtmpUrl(livePlatform.platform, liveRoomTitle, coverUri)
                    Timber.d("rtmp address obtained for ${livePlatform.platform}")
                }
            if (singleMode && readAuthPlatformList.value?.get(0)?.platform != "twitch") {
                val rtmpUrl = readAuthPlatformList.value?.first()?.rtmpUrl
                if (rtmpUrl.isNullOrBlank()) throw IllegalArgumentException("直播地址未获取到")
                return@withContext rtmpUrl
            } else {
                return@withContext requestMultiPlatformRtmp()
            }
        }
    }

    /**
     * Runs once from init, before any publish attempt; if the device refuses, onError posts false
     * to publishLiveComplete.
     */
    private fun setDevicePreparingLiveState() {
        launchRequest {
            request = {
                // 直播之前先通知设备准备接收 rtmp 地址
                val isSuccessful = onAirBluetoothApi.preparingLive(true)
                if (!isSuccessful) {
                    throw PlatformException("", -1, "")
                }
            }
            onError = {
                publishLiveComplete.postValue(false)
            }
        }
    }

    fun setResolutionValue(valueId: String, showToast: Boolean = true) {
        launchRequest {
            request = {
                deviceEventRepository.setResolutionValue(
                    valueId, showToast
                )
            }
            loadingEnable = true
        }
    }

    /**
     * Kept so that a new publish cancels the previous poller and only one loop runs at a time.
     */
    private var checkLiveStateJob: Job? = null

    /**
     * Polls every 10 s while this ViewModel lives; Int.MAX_VALUE rounds of 10 s is about 680
     * years, so in practice it only stops when viewModelScope is cancelled. singleMode is re-read
     * on every round, and multi mode just waits. Query errors are logged and the loop continues.
     */
    private fun startCheckLiveState() {
        checkLiveStateJob?.cancel()
        checkLiveStateJob = viewModelScope.launch {
            // 每 10 秒查询一次当前平台的直播状态
            repeat(Int.MAX_VALUE) {
                if (singleMode) {
                    try {
                        readAuthPlatformList.value?.firstOrNull()?.let { livePlatform ->
                            getPlatformApi(livePlatform.platform)?.getLiveState()
                                ?.let { liveState ->
                                    platformLiveState.value = liveState
                                }
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "live state query failed: ${e.message}")
                    }
                }
                delay(10_000)
            }
        }
    }

    /**
     * The request yields true when changeAccount returns a non-null value, and false when the
     * platform is unknown or the call returns null.
     */
    fun changePlatformAccount(activity: FragmentActivity, platform: String) {
        launchRequest {
            request = {
                getPlatformApi(platform)?.changeAccount(application, activity)?.let { true }
                    ?: false
            }
        }
    }

    /**
     * Pre-publish check: the first matching case wins, and only when none matches does publishing
     * start. Example: single mode, needH265 false, H.265 encoding, Twitch first: cases one and two
     * fail on needH265, case three matches because Twitch counts as overseas, so
     * showKuaishouPlatformTips is raised. Single mode, needH265 true, H.264, YouTube first: no
     * case matches and readToPublish runs.
     */
    fun detectVideoFormat(
        liveRoomTitle: String?, coverUri: Uri?, needH265: Boolean, resolutionFail: Boolean
    ) {
        if (resolutionFail) {
            // 分辨率设置检查未通过时提示
            showAlertDialog.value = LiveSettingsCheckInfo(showResolution4kTips = true)
            return
        }
        // Local snapshot shadowing the LiveData property; all checks below read this one value.
        val readAuthPlatformList = readAuthPlatformList.value
        val videoFormat = videoEncoding.value?.let { DeviceSettingTexts.getValueName(it.settingId, it.valueId) }.orEmpty()
        @Suppress("LocalVariableName")
        val IS_H265 = "H.265" == videoFormat
        // Stores the format name, which is empty when the encoding has not loaded yet.
        MmkvHolder.mmkv.encode("device_equipment_number", videoFormat)
        val isContainOverseaUrl = readAuthPlatformList?.any { livePlatform ->
            isOverseasPlatform(livePlatform.platform, livePlatform.rtmpUrl.orEmpty())
        } == true
        // True only when needH265 holds, the encoding is H.265 and some selected platform other
        // than YouTube counts as overseas (Twitch, Facebook or a custom address without a listed
        // keyword).
        val containOverseaKuaishouPlatform = needH265 && IS_H265 && readAuthPlatformList?.any { livePlatform ->
            livePlatform.platform != "youtube" &&
                isOverseasPlatform(livePlatform.platform, livePlatform.rtmpUrl.orEmpty())
        } == true
        // Despite the name, this is true when needH265 holds and at least one selected platform is
        // not "youtube".
        val isContainYouTube = needH265 && readAuthPlatformList?.any { livePlatform ->
            livePlatform.platform != "youtube"
        } == true
        val liveSettingsCheckInfo = when {
            singleMode && containOverseaKuaishouPlatform -> {
                LiveSettingsCheckInfo(showResolution1080pTips = true)
            }

            singleMode && needH265 && readAuthPlatformList?.getOrNull(0)?.platform != "youtube" -> {
                LiveSettingsCheckInfo(showQuickTips = true)
            }

            singleMode && IS_H265 && isOverseasPlatform(
                readAuthPlatformList?.getOrNull(0)?.platform ?: "",
                readAuthPlatformList?.getOrNull(0)?.rtmpUrl ?: ""
            ) -> {
                LiveSettingsCheckInfo(showKuaishouPlatformTips = true)
            }

            !singleMode && containOverseaKuaishouPlatform -> {
                LiveSettingsCheckInfo(showResolution1080pTips = true)
            }

            !singleMode && needH265 && isContainYouTube -> {
                LiveSettingsCheckInfo(showQuickTips = true)
            }

            !singleMode && isContainOverseaUrl && IS_H265 -> {
                LiveSettingsCheckInfo(showKuaishouPlatformTips = true)
            }

            else -> null
        }
        if (liveSettingsCheckInfo != null) {
            // Compares by equals with the current value so an identical check result is not posted
            // again.
            if (showAlertDialog.value != liveSettingsCheckInfo) {
                showAlertDialog.value = liveSettingsCheckInfo
            }
        } else {
            readToPublish(liveRoomTitle, coverUri)
        }
    }


    /**
     * Only entries present in readAuthPlatformList are saved, each under its own key; unselected
     * custom entries keep their previously stored value.
     */
    fun saveCustomPlatformRtmpUrl() {
        // 保存自定义平台的RTMP地址
        readAuthPlatformList.value?.find { it.platform == "rtmp" }
            ?.let { livePlatform ->
                Timber.d("save custom platform rtmp address")
                MmkvHolder.mmkv.encode(KEY_CUSTOM_RTMP_URL, livePlatform.rtmpUrl)
            }
        readAuthPlatformList.value?.find { it.platform == "rtmp2" }
            ?.let { livePlatform ->
                Timber.d("save custom platform rtmp2 address")
                MmkvHolder.mmkv.encode(KEY_CUSTOM_RTMP_URL_2, livePlatform.rtmpUrl)
            }
    }

    /**
     * viewModelScope is already cancelled during onCleared, so a separate MainScope is used to
     * send the leave-preparing command.
     */
    override fun onCleared() {
        super.onCleared()
        MainScope().launch {
            if (userExit) {
                onAirBluetoothApi.preparingLive(false)
            }
        }
    }

    /**
     * Like setResolutionAndCoding and setStandard below, this replaces videoEncoding only on a
     * non-null result, which changes what the next detectVideoFormat sees.
     */
    fun setCodingValue() {
        launchRequest {
            request = {
                deviceEventRepository.setCodingValue()?.let { videoEncoding.value = it }
            }
            loadingEnable = true
        }
    }

    fun setResolutionAndCoding(valueId: String) {
        launchRequest {
            request = {
                deviceEventRepository.setResolutionAndCoding(
                    valueId
                )?.let { videoEncoding.value = it }
            }
            loadingEnable = true
        }
    }

    fun setStandard() {
        launchRequest {
            request = {
                deviceEventRepository.setStandard()?.let { videoEncoding.value = it }
            }
            loadingEnable = true
        }
    }

    fun getDeviceName(): String {
        return deviceInfo.value?.deviceNumber.orEmpty()
    }

    /**
     * Empty until getDeviceInfo completes; requestMultiPlatformRtmp then falls back to
     * getDeviceName.
     */
    fun getDeviceSn(): String {
        return deviceInfo.value?.serialNumber.orEmpty()
    }

    /**
     * Called after a platform URL request fails. The operating flag is cleared only when the
     * pre-publishing BLE state check request succeeds.
     */
    fun getSelectedPlatformState() {
        launchRequest {
            request = {
                SelectedPlatformStateLoader(this@DeviceLivePlatformViewModel).execute()
                val isSuccessful =
                    onAirBluetoothApi.requestBleData(OnAirBluetoothApi.BLE_BEFORE_PUBLISHING_STATE_CHECK)
                if (isSuccessful) {
                    onAirBluetoothApi.setOperating(false)
                }
            }
            loadingEnable = true
        }
    }

    /**
     * True only when Kuaishou is among the selected platforms; a null list gives false.
     */
    fun isRequireCover(): Boolean {
        return readAuthPlatformList.value?.any { it.platform == "kuaishou" } == true
    }

    /**
     * True when any of Kuaishou, YouTube or Facebook is selected; a null list becomes an empty set
     * and gives false.
     */
    fun isRequireTitle(): Boolean {
        return listOf(
            "kuaishou", "youtube", "facebook"
        ).intersect(
            readAuthPlatformList.value?.map { it.platform }?.toSet() ?: setOf()
        ).isNotEmpty()
    }

    fun loginPlatform(activity: FragmentActivity, platform: String) {
        launchRequest {
            request = {
                // Marks the platform's row signed in with its user name, then sends it as the event.
                PlatformLoginAction(this@DeviceLivePlatformViewModel, platform, activity).execute()
            }
        }
    }

    fun preInitDouyinPlatform() {
        // 访问一次抖音平台实例，使其提前完成初始化
        livePlatformEntryPoint.douyinPlatform.TAG
    }

}
