/*
 * Paho MQTT callback tied to one MqttHelper. When the connection is lost it logs the cause and
 * asks the helper to reconnect right away. Arrived messages and delivery acknowledgements are
 * ignored.
 */
package com.pelberex.studio.utils

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage

class MqttHelperCallback( private val helper: MqttHelper) : MqttCallback {
    override fun connectionLost(cause: Throwable) {
        LogUtils.error("MqttHelper 连接中断: ${cause.message}")
        //should reconnect
        helper.reconnect()
    }

    override fun messageArrived(topic: String?, message: MqttMessage?) {

    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {

    }
}
