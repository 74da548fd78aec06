package com.pelberex.studio.utils

import com.pelberex.studio.App
import com.pelberex.studio.BuildConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * One MQTT client for event reports, on the broker of the app's region; it connects at once and
 * again when [MqttHelperCallback] sees the link drop. A message sent while not connected is dropped.
 */
class MqttHelper(clientId: String, private val scope: CoroutineScope) {

    /**
     * A pelberex.mqtt.url system property overrides the region choice. Otherwise "overseas"
     * selects the overseas broker, and any other value the domestic one.
     */
    private val client = MqttClient(
        System.getProperty("pelberex.mqtt.url") ?: if (App.baseCountry == "overseas") BuildConfig.URL_MQTT_OVERSEAS else BuildConfig.URL_MQTT_DOMESTIC,
        clientId,
        MemoryPersistence()
    )

    init {
        // The callback is set before connecting, so a drop during the first connect is already
        // seen.
        client.setCallback(MqttHelperCallback(this))
        // Constructing the helper starts a connect on the given scope.
        reconnect()
    }

    fun reconnect() {
        scope.launch(Dispatchers.IO) {
            // connect() blocks, hence IO. A failure is only logged and is not retried here.
            runCatching { if (!client.isConnected) client.connect(MqttConnectOptions()) }
                .onFailure { LogUtils.error("MqttHelper 连接失败: ${it.message}") }
        }
    }

    fun publishMessage(topic: String, json: String) {
        scope.launch(Dispatchers.IO) {
            // The payload is UTF-8 bytes. Failures are swallowed, and a message sent while
            // disconnected is lost.
            runCatching { if (client.isConnected) client.publish(topic, MqttMessage(json.toByteArray())) }
        }
    }

    /**
     * Runs on the caller's thread. After close() the client cannot connect again, and a later
     * reconnect() only logs the failure.
     */
    fun disconnect() {
        runCatching {
            if (client.isConnected) client.disconnect()
            client.close()
        }
    }
}
