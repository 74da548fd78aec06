/*
 * Publishes analytics events as JSON over MQTT to the "report/event" topic. initializeMqttHelper
 * must run first: it stores the client id as the device serial that clickEvent sends and creates
 * the helper. Before that call, or after disconnectMqtt, every publish is skipped because the
 * helper is null. The live-stream logs need an identifier stored in mmkv under
 * "live_event_identifier" and return early without one. The error and end logs remove that
 * identifier after publishing, so later live logs send nothing until it is stored again.
 */
package com.pelberex.studio.utils

import com.pelberex.studio.AppConfig
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import com.pelberex.studio.utils.UrlCodecUtils.isNotNullOrEmpty
import com.pelberex.studio.storage.mmkv

object EventReporter {
    /**
     * Only clickEvent reads this; the live logs take their serial as a parameter instead.
     */
    private var deviceSn: String = ""

    /**
     * Serves both as the MQTT topic and as the "event_top" field inside each payload.
     */
    private const val EVENT_TOP = "report/event"

    private const val APP_TYPE = "Android"

    private const val APP_ID = "pelberex_live"

    /**
     * Publishes use a safe call, so events raised while this is null are dropped rather than
     * queued.
     */
    private var mqttHelper: MqttHelper? = null

    fun clickEvent(eventType: Int) {
        // Read on every click, so a change in the stored user shows up in the next event.
        val currentUserId = mmkv.decodeString("user_id")
        val eventMap = mutableMapOf<String, Any?>(
            "device_sn" to deviceSn,
            "event_id" to ValidatorUtils.getDeviceName(),
            "app_type" to APP_TYPE,
            "app_id" to APP_ID,
            "event_top" to EVENT_TOP,
            "event_type" to eventType
        )
        // The key is added only when an id is stored, and the non-null assertion depends on this
        // check having passed.
        if (currentUserId.isNotNullOrEmpty()) {
            eventMap["user_id"] = currentUserId!!
        }
        // 发送到服务器
        val jsonPayload = Gson().toJson(eventMap)
        // Publishes directly rather than through processEvent, but to the same topic.
        mqttHelper?.publishMessage(EVENT_TOP, jsonPayload)
    }


    /**
     * Reads the device settings and location from mmkv at call time, so they reflect whatever was
     * stored last. Missing strings fall back to their given defaults, and missing coordinates
     * become "0.0". reason_remarks is added only for a non-null reason, so success payloads lack
     * that key.
     */
    private fun createBasePayload(
        sn: String,
        eventId: String,
        eventType: Int,
        status: Int,
        start: Long,
        end: Long,
        networkType: String,
        platformInfo: String,
        reason: String? = null
    ): MutableMap<String, Any?> {
        val payload = mutableMapOf<String, Any?>(
            "device_sn" to sn,
            "user_id" to mmkv.decodeString("user_id", ""),
            "event_id" to eventId,
            "app_type" to APP_TYPE,
            "app_id" to APP_ID,
            "event_top" to EVENT_TOP,
            "event_type" to eventType,
            "status" to status,
            "start_time" to start,
            "end_time" to end,
            "regions_ip" to "",
            "longitude" to (mmkv.decodeDouble("longitude", 0.0)).toString(),
            "latitude" to (mmkv.decodeDouble("latitude", 0.0)).toString(),
            "app_version" to "2.1.4",
            "ota_version" to mmkv.decodeString("ota_version", ""),
            "platform_info" to platformInfo,
            "system_version" to "$APP_TYPE-${ValidatorUtils.getSystemVersion()}",
            "phone_model" to ValidatorUtils.getPhoneModel(),
            "network_mode" to networkType,
            "resolution" to mmkv.decodeString("device_video_resolution", ""),
            "code_rate" to mmkv.decodeString("device_code_rate", ""),
            "video_code" to mmkv.decodeString("device_equipment_number", ""),
            "hdr_status" to mmkv.decodeString("device_hdr_anti_shake_state", ""),
        )
        if (reason != null) payload["reason_remarks"] = reason
        return payload
    }


    /**
     * After the reference is cleared, publishes do nothing until initializeMqttHelper runs again.
     */
    fun disconnectMqtt() {
        mqttHelper?.disconnect()
        mqttHelper = null
    }

    /**
     * 初始化MQTT连接
     */
    fun initializeMqttHelper(clientId: String, scope: CoroutineScope) {
        // The MQTT client id also serves as the device_sn in clickEvent payloads.
        deviceSn = clientId
        mqttHelper = MqttHelper(clientId, scope)
        LogUtils.e("MqttHelper设备号$clientId")
    }



    // 封装发送事件方法
    private fun processEvent(topic: String, json: String) {
        // 发送到服务器
        mqttHelper?.publishMessage(topic, json)
    }

    /**
     * The identifier is removed only after the publish call, so the event being logged still
     * carries it.
     */
    private fun logEvent(eventMap: Map<String, Any?>, isError: Boolean) {
        val jsonPayload = Gson().toJson(eventMap)
        // 发送到服务器
        processEvent(EVENT_TOP, jsonPayload)
        // 记录后清除identifier
        if (isError) {
            mmkv.removeValueForKey("live_event_identifier")
        }
    }

    /**
     * 直播成功日志
     */
    fun liveSuccessLog(
        sn: String,
        platformTypeName: String,
        networkType: String
    ) {
        // With no stored identifier, nothing is sent. Otherwise it sends status 1, the current
        // time as start_time, and end_time 0, and it keeps the identifier.
        val identifier = mmkv.decodeString("live_event_identifier") ?: return
        val startTime = ValidatorUtils.getCurrentTimestamp()
        val payload = createBasePayload(
            sn = sn,
            eventId = identifier,
            eventType = AppConfig.LIVE_START_END_COUNT,
            status = 1,
            start = startTime,
            end = 0,
            networkType = networkType,
            platformInfo = platformTypeName
        )
        logEvent(payload, isError = false)
    }

    fun liveErrorLog(
        sn: String,
        platformTypeName: String,
        networkType: String,
        errorMsg: String
    ) {
        // Same fields as the success log, but with status 2 and errorMsg as reason_remarks.
        // Logging an error removes the identifier.
        val identifier = mmkv.decodeString("live_event_identifier") ?: return
        val startTime = ValidatorUtils.getCurrentTimestamp()
        val payload = createBasePayload(
            sn = sn,
            eventId = identifier,
            eventType = AppConfig.LIVE_START_END_COUNT,
            status = 2,
            start = startTime,
            end = 0,
            networkType = networkType,
            platformInfo = platformTypeName,
            reason = errorMsg
        )
        logEvent(payload, isError = true)
    }

    /**
     * Bypasses createBasePayload, so it sends only these five fields and no device, user or app
     * fields. It uses start_time 0, sets end_time to now, and removes the identifier afterwards.
     */
    fun liveEndLog() {
        val identifier = mmkv.decodeString("live_event_identifier") ?: return
        val payload = mutableMapOf<String, Any?>(
            "event_id" to identifier,
            "event_type" to 2003,
            "status" to 1,
            "start_time" to 0,
            "end_time" to ValidatorUtils.getCurrentTimestamp()
        )
        logEvent(payload, isError = true) // 关闭日志结束后清除
    }
}
