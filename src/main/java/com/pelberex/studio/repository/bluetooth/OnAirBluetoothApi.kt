/*
 * Turns a Bluetooth LE text channel to a camera into suspend calls that send CGI-style command
 * strings and turn the text replies into model objects. Every command goes through sendRequest,
 * which sends on the IO dispatcher, lets the parser reject error replies, runs a per-command parse
 * block, and rewraps any parse failure through parserError. Parse blocks read values written as
 * name="value" with parseField, which caches one regex per field name and converts the captured
 * text by the reified target type in valueConvert. Building an instance registers it with the
 * service's device event repository, and close shuts the service down.
 */
package com.pelberex.studio.repository.bluetooth

import com.pelberex.studio.R
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper
import com.pelberex.studio.exception.ParserResponseException
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.model.entity.WifiInfo
import com.pelberex.studio.model.response.CommonIPSetting
import com.pelberex.studio.model.response.CommonSetting
import com.pelberex.studio.model.response.RespBatteryState
import com.pelberex.studio.model.response.RespDeviceState
import com.pelberex.studio.model.response.RespDevicesInfo
import com.pelberex.studio.model.response.RespFormatSdcard
import com.pelberex.studio.model.response.VideoResolution
import com.pelberex.studio.model.response.WorkModeSetting
import com.pelberex.studio.utils.LogUtils
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.HashMap
import kotlin.TypeCastException
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Its own state is only the regex cache and the isOperating flag; every device exchange goes
 * through bluetoothService.
 */
class OnAirBluetoothApi(
    val bluetoothService: LeBluetoothServiceHelper,
    private val onAirResponseParser: BluetoothResponseParser
) {

    companion object {
        // The camera gets ready to receive the RTMP address before a live starts.
        const val BLE_BEFORE_PUBLISHING_STATE_CHECK = "preparinglive.cgi"
    }

    init {
        // Property initializers and init blocks run in declaration order, so this assignment
        // happens before regexMap below is initialized.
        bluetoothService.deviceEventRepository.onAirBluetoothApi = this
    }

    /**
     * 正则表达式的缓存，避免重复创建
     */
    private val regexMap = HashMap<String, Regex>()

    /**
     * Only the first match counts, and its group 1 is the text between the quotes. With no match
     * the captured value is null, so valueConvert falls back to defaultValue or its own per-type
     * fallback. For example, a reply containing battery level="87" read as Int gives 87, and a
     * missing field gives -1. Any throw, including an unsupported type, becomes a
     * ParserResponseException that carries the whole reply and the pattern.
     */
    inline fun <reified T> String.parseField(
        fieldName: String,
        defaultValue: T? = null
    ): T {
        val pattern = fieldName.getRegex()
        // The lazy .*? stops at the first closing quote, so a value is cut at its first embedded
        // quote.
        val fieldResult = pattern.find(this)?.groupValues?.get(1)
        return try {
            fieldResult.valueConvert(typeOf<T>(), defaultValue)
        } catch (e: Throwable) {
            throw ParserResponseException(
                "result: $this extract [$fieldName]  by [${pattern.pattern}] ", e
            )
        }
    }

    fun String.getRegex(): Regex {
        // The field name is escaped, so spaces and dots match literally. For example, "battery
        // level" becomes a quoted literal followed by ="(.*?)". The cache key is the finished
        // pattern, so every field name compiles only once.
        val key = "${Regex.escape(this)}=\"(.*?)\""
        return regexMap.getOrPut(key) { Regex(key) }
    }

    private fun deviceError(): Throwable {
        return ParserResponseException(
            DeviceSettingTexts.getString(R.string.deviceErrorMessage)
        )
    }

    /**
     * 请求的时候抛异常
     */
    private fun parserError(cmd: String, result: String, e: Throwable): Throwable {
        // Callers may put the Wi-Fi password into cmd as -psw=..., its last field; it is masked to
        // the end (a password may hold '&') before the command reaches the log or the exception text.
        val errorMsg = e.message
        // Wi-Fi passwords must not end up in logs or messages
        val safeCmd = cmd.replace(Regex("(-psw=).*"), "\$1***")
        LogUtils.error("发送指令错误了：sendRequest failed  cmd= [$safeCmd] \n$result 错误：$errorMsg")
        // A reply containing "Connect WIFI fail" maps to a localized message with no cause
        // attached. Any other failure keeps the masked command, the raw reply and the cause.
        return if (result.contains("Connect WIFI fail"))
            ParserResponseException(
                DeviceSettingTexts.getString(R.string.wifiConnectFailedMessage)
            ) else ParserResponseException("sendRequest failed  cmd= [$safeCmd] \n$result ", e)
    }

    /**
     * 发送请求的方法，
     */
    suspend fun <R> sendRequest(
        cmd: String,
        parseBlock: (String) -> R
    ): R = withContext(Dispatchers.IO) {
        // The send sits outside the try, so a transport failure from the service propagates as it
        // is and does not pass through parserError.
        val result = bluetoothService.sendRequest(cmd)
        try {
            // The exception thrown here is caught by the catch below, so callers get the
            // parserError wrapper with this one as its cause.
            if (onAirResponseParser.checkError(result)) {
                throw ParserResponseException("response error $result")
            } else {
                parseBlock.invoke(result)
            }
        } catch (e: Throwable) {
            throw parserError(cmd, result, e)
        }
    }

    suspend fun getCameraState(): RespDeviceState {
        // A missing field falls back to -1 for the counters and false for the flags. cardStatus
        // has no default, so valueConvert's fallback for its type applies.
        return sendRequest("getcamstate.cgi") { result ->
            //提取的逻辑
            RespDeviceState(
                batteryLevel = result.parseField("battery level", -1),
                remainTime = result.parseField("remain time", -1),
                recordTime = result.parseField("record time", -1),
                running = result.parseField("running", false),
                living = result.parseField("living", false),
                cardStatus = result.parseField("card status")
            )
        }
    }

    suspend fun getDeviceInfo(): RespDevicesInfo {
        return sendRequest("getdeviceattr.cgi") { result ->
            RespDevicesInfo(
                serialNumber = result.parseField("serial number"),
                softVersion = result.parseField("softversion"),
                deviceNumber = result.parseField("device number")
            )
        }
    }

    suspend fun syncTime(): Boolean {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so March is 2 and is sent as 3. The fields go out
        // unpadded, so 09:05 sends hour=9 and minute=5, in the default time zone.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        return sendRequest("settime.cgi&-year=$year&-month=$month&-day=$day&-hour=$hour&-minute=$minute&-sec=$second") { result ->
            if (onAirResponseParser.checkIsResultSuccess(result)) {
                true
            } else {
                // A reply that is not a success throws, and sendRequest wraps the throw, so this
                // method returns true or throws and never returns false.
                throw Throwable("startPreview $result")
            }
        }
    }

    suspend fun getBatteryState(): RespBatteryState {
        // Each of the three fields becomes -1 when it is absent or not an integer.
        return sendRequest("getbatterycapacity.cgi") { result ->
            RespBatteryState(
                result.parseField<Int>("capacity"),
                result.parseField<Int>("charge"),
                result.parseField<Int>("ac"),
            )
        }
    }

    suspend fun getDeviceConnectedWifi(): WifiInfo {
        // Missing string fields become "" and a missing level becomes -1.
        return sendRequest("getwificonnect.cgi") { result ->
            //提取的逻辑
            WifiInfo(
                ssid = result.parseField<String>("ssid"),
                pwd = result.parseField<String>("pwd"),
                signalLevel = result.parseField<Int>("level"),
                ip = result.parseField<String>("ip"),
            )
        }
    }

    suspend fun getStaticIPSettings(): CommonSetting {
        // Sends the same command as getSettingIPValues but reads only enstaticIP.
        return sendRequest("getwifisetstaticip.cgi&-type=WIFI_STATIC_IP") { result ->
            CommonSetting("WIFI_STATIC_IP", result.parseField<String>("enstaticIP"))
        }
    }

    suspend fun getSettingIPValues(): CommonIPSetting {
        // The field name "var staticIP" includes that literal prefix, so the reply must contain
        // var staticIP="..." for it to match.
        return sendRequest("getwifisetstaticip.cgi&-type=WIFI_STATIC_IP") { result ->
            CommonIPSetting(
                enstaticIP = result.parseField("enstaticIP"),
                staticIP = result.parseField("var staticIP"),
                GWIP = result.parseField("GWIP"),
            )
        }
    }

    suspend fun setSettingIP(ip: String?, gateway: String?, subnetMask: String?): Boolean {
        // The arguments go into the command as they are, and a null becomes the text "null".
        return sendRequest("wifisetstaticip.cgi&-ip=${ip}&-gw=${gateway}&-switch=$subnetMask") { result ->
            if (onAirResponseParser.checkIsResultSuccess(result)) {
                true
            } else {
                throw Throwable("Failed to configure IP")
            }
        }
    }

    suspend fun connectTargetWifi(ssid: String, pwd: String): Boolean {
        // A reply that is not a success gives false because the block returns the check result.
        // Exceptions from sending or parsing are caught here and also become false.
        return try {
            sendRequest("wificonnect.cgi&-ssid=${ssid}&-psw=${pwd}") { result ->
                onAirResponseParser.checkIsResultSuccess(result)
            }
        } catch (e: Exception) {
            false
        }
    }

    suspend fun formatSdcard(): RespFormatSdcard {
        // The four values are returned as strings, exactly as the reply gives them.
        return sendRequest("sdcommand.cgi&-format") { result ->
            RespFormatSdcard(
                sdstatus = result.parseField<String>("sdstatus"),
                sdfreespace = result.parseField<String>("sdfreespace"),
                sdtotalspace = result.parseField<String>("sdtotalspace"),
                partitionnum = result.parseField<String>("partitionnum"),
            )
        }
    }

    suspend fun getWifiList(): List<String> {
        // findAll collects every name="..." entry in reply order, keeping duplicates, and a reply
        // with no entries gives an empty list.
        return sendRequest("getwifilist.cgi") { result ->
            "name".getRegex().findAll(result).map { match ->
                match.groupValues[1]
            }.toList().also { wifiList ->
                Timber.d("getWifiList  = ${wifiList.joinToString("  ")}")
            }
        }
    }


    suspend fun getZoom(): DeviceSetting {
        return sendRequest("getzoom.cgi") { result ->
            DeviceSetting(
                "ZOOM",
                result.parseField<String>("zoom")
            )
        }
    }

    suspend fun getCommonSetting(settingID: String): CommonSetting {
        // The settingID in the result is the one that was asked for, not one read from the reply.
        return sendRequest("getcommparam.cgi&-type=$settingID") { result ->
            CommonSetting(
                settingID,
                result.parseField<String>("value")
            )
        }
    }

    suspend fun getCommonSettingValues(settingID: String): List<DeviceSetting.Value> {
        // The capability value is split on commas. For example, "A,B,C" gives three Values, while
        // a missing field gives "" and so a single Value with an empty id.
        return sendRequest("getcommparamcapability.cgi&-type=${settingID}") { result ->
            result.parseField<String>("capability")
                .split(",").map {
                    DeviceSetting.Value(settingID, it)
                }
        }
    }

    suspend fun setZoom(valueId: Int): Boolean {
        return sendRequest("setzoom.cgi&-zoom=$valueId") { result ->
            if (onAirResponseParser.checkIsResultSuccess(result)) {
                true
            } else {
                throw Throwable("set zoom  failed, value [$valueId]")
            }
        }
    }

    suspend fun setCommonSetting(settingID: String, valueId: String): Boolean {
        return sendRequest("setcommparam.cgi&-type=${settingID}&-value=${valueId}") { result ->
            if (onAirResponseParser.checkIsResultSuccess(result)) {
                true
            } else {
                throw Throwable("set common param failed, setting [$settingID] value [${valueId}]")
            }
        }
    }

    suspend fun setWorkModeSetting(settingID: String, valueId: String): Boolean {
        // The device gets the mapped id, while the failure message keeps both the caller's id and
        // the mapped one.
        val realSettingId = DeviceSettingTexts.getRealSettingId(settingID)
        return sendRequest("setworkmodeparam.cgi&-workmode=NORM_REC&-type=${realSettingId}&-value=${valueId}") { result ->
            if (onAirResponseParser.checkIsResultSuccess(result)) {
                true
            } else {
                throw Throwable("set WorkMode param failed, setting [$settingID] real [$realSettingId] value [${valueId}] real [${valueId}]")
            }
        }
    }

    suspend fun getWorkModeSetting(settingID: String): WorkModeSetting {
        val realSettingId = DeviceSettingTexts.getRealSettingId(settingID)
        // A resolution needs two requests in sequence: MEDIAMODE for the value, then a recursive
        // call for VIDEOMODE. That recursion ends only if isVideoResolution is false for
        // "VIDEOMODE".
        if (VideoResolution.isVideoResolution(settingID)) {
            val resolutionValue = sendRequest("getworkmodeparam.cgi&-workmode=NORM_REC&-type=MEDIAMODE") { result ->
                result.parseField("value", "")
            }
            val boxFps = getWorkModeSetting("VIDEOMODE")
            return VideoResolution(
                customId = settingID,
                valueId = resolutionValue,
                videoStand = boxFps
            )

        } else {
            // A missing value gives "" rather than a failure.
            return sendRequest("getworkmodeparam.cgi&-workmode=NORM_REC&-type=$realSettingId") { result ->
                WorkModeSetting(
                    settingID,
                    result.parseField("value", "")
                )
            }
        }
    }

    suspend fun getWorkModeSettingValues(settingID: String): List<DeviceSetting.Value> {
        val realSettingId = DeviceSettingTexts.getRealSettingId(settingID)
        return sendRequest("getworkmodeparamcapability.cgi&-workmode=NORM_REC&-type=${realSettingId}") { result ->
            LogUtils.error("获取成功workmode=NORM_REC&-type=${realSettingId}----$result")
            result.parseField<String>("capability")
                .split(",").map {
                    DeviceSetting.Value(settingID, it)
                }
        }
    }


    suspend fun startPreview(preview: Boolean): Boolean {
        // true is sent as 1 and false as 0. A reply that is not a success throws.
        return sendRequest("startpreview.cgi&-state=${if (preview) "1" else "0"}") { result ->
            if (onAirResponseParser.checkIsResultSuccess(result)) {
                true
            } else {
                throw Throwable("startPreview $result")
            }
        }
    }

    suspend fun getWorkMode(): String {
        return sendRequest("getworkmode.cgi") { result ->
            result.parseField<String>("workmode")
        }
    }

    suspend fun resetDevice(): Boolean {
        // The reply is only checked by checkError in sendRequest, so any reply it lets through
        // gives true.
        return sendRequest("reset.cgi") { result ->
            true
        }
    }

    suspend fun clickDeviceOkButton(): Boolean {
        return sendRequest("sendclickkey.cgi&-type=KEY_OK") { result ->
            if (onAirResponseParser.checkIsResultSuccess(result)) {
                true
            } else {
                throw Throwable("clickDeviceOkButton $result")
            }
        }
    }

    suspend fun preparingLive(enable: Boolean): Boolean {
        // Enabling sends the bare command, the same text as BLE_BEFORE_PUBLISHING_STATE_CHECK, and
        // disabling adds -value=OFF.
        return sendRequest(if (enable) "preparinglive.cgi" else "preparinglive.cgi&-value=OFF") { result ->
            if (onAirResponseParser.checkIsResultSuccess(result)) {
                true
            } else {
                throw Throwable("preparingLive $result")
            }
        }
    }


    suspend fun setRtmpUrl(serverUrl: String?, streamKeys: List<String>?): Boolean {
        return try {
            // Only serverUrl goes into the command, and a null becomes "null". Failures are caught
            // and become false.
            sendRequest("setrtmpurl.cgi&-rtmpAddr=${serverUrl}") { result ->
                onAirResponseParser.checkIsResultSuccess(result)
            }
        } catch (e: Exception) {
            false
        }

    }


    suspend fun sendRtmpUrl(rtmpUrl: String): Boolean = setRtmpUrl(rtmpUrl, null)

    /**
     * Sends a command that answers with success or not, such as [BLE_BEFORE_PUBLISHING_STATE_CHECK].
     */
    suspend fun requestBleData(cmd: String): Boolean {
        // A reply that is not a success gives false instead of throwing, but replies flagged by
        // checkError still throw.
        return sendRequest(cmd) { result ->
            onAirResponseParser.checkIsResultSuccess(result)
        }
    }

    // Whether a live start is being worked on.
    var isOperating = false
        /**
         * The setter is private, so setOperating is the only way to change the flag, which this
         * class stores but never reads.
         */
        private set

    fun setOperating(operating: Boolean) {
        isOperating = operating
    }

    suspend fun setTransferState(connected: Boolean): Boolean {
        // true is sent as 1 and false as 0. A reply that is not a success throws.
        return sendRequest("starttransfer.cgi&-state=${if (connected) "1" else "0"}") { result ->
            if (onAirResponseParser.checkIsResultSuccess(result)) {
                true
            } else {
                throw Throwable("starttransfer.cgi  err  $result")
            }
        }
    }


    @Suppress("UNCHECKED_CAST")
    fun <T> String?.valueConvert(type: KType, defValue: T? = null): T {
        return when (type.classifier) {
            Int::class -> (this?.toIntOrNull() ?: defValue ?: -1)
            Float::class -> (this?.toFloatOrNull() ?: defValue ?: 0f)
            Boolean::class -> (this?.toBooleanStrictOrNull() ?: false)
            String::class -> (this ?: defValue ?: "")
            else -> throw TypeCastException(" value: $this can not cast to $type")
        } as T
    }


    fun close() {
        // Closing the service does not clear the registration made in init.
        bluetoothService.close()
    }
}
