package com.pelberex.standin.camera

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner

/**
 * Stand-in for the real device: the OnAir camera. It keeps its own state and answers from it.
 * Under Robolectric it advertises over Bluetooth LE through Robolectric's Bluetooth shadows,
 * answers the text commands written to its command characteristic on the reply characteristic
 * (fields as name="value", errors with SvrFuncResult, each packet ending with the request's
 * seq="N" and count="M", where M > 0 is the number of packets of a long reply), and sends its
 * events as JSON on the event characteristic when its state changes. [StandInCameraHttp] serves
 * its CGI commands and media files over HTTP on a loopback address of its own. The service and characteristic UUIDs
 * are the app's (LeBluetoothServiceHelper's), handed over by the caller.
 */
class StandInCamera(
    private val context: Context,
    cmdService: UUID, writerUuid: UUID, readerUuid: UUID, eventUuid: UUID,
    changeServiceUuid: UUID, recordTimeUuid: UUID,
) {
    val address = "0C:AE:7D:00:00:01"
    val name = "OnAir-StandIn"

    // State the commands read and set
    var batteryLevel = 80
    var charge = 0
    var ac = 0
    var running = false
    var living = false
    var cardStatus = "SD_NORMAL"
    var recordTime = 0
    val serialNumber = "PX0000001"
    var softVersion = "1.0.0"
    var workMode = "NORM_REC"
    var zoom = 0
    var preview = false
    var transfer = false
    var preparingLive = false
    var rtmpUrl = ""
    var time = ""
    val networks = linkedMapOf(
        "Studio" to "studio123", "Office" to "office123", "Home" to "home1234",
        "Guest" to "guest123", "Lab" to "lab12345"
    )
    var wifiSsid = ""
    var wifiPwd = ""
    var ip = ""
    // The address it takes on a Wi-Fi network: its web server's ([StandInCameraHttp]), none without one.
    var webAddress = ""
    var staticIp = mutableMapOf("enstaticIP" to "0", "var staticIP" to "192.168.1.20", "GWIP" to "192.168.1.1")

    // Parameters: current value and the values allowed
    val commonParams = defaultCommonParams()
    val workModeParams = defaultWorkModeParams()

    // Media on the SD card: path to content
    val mediaFiles = linkedMapOf(
        "sd/DCIM/VID_0001.MP4" to ByteArray(2048) { it.toByte() },
        "sd/DCIM/VID_0001.THM" to ByteArray(64),
        "sd/DCIM/VID_0001.LRV" to ByteArray(512),
        "sd/DCIM/VID_0002.MP4" to ByteArray(4096) { (it * 3).toByte() },
    )

    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in camera").apply { isDaemon = true } }

    private val writer = BluetoothGattCharacteristic(writerUuid,
        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
    private val reader = notifying(readerUuid)
    private val event = notifying(eventUuid)
    private val recordTimeCharacteristic = notifying(recordTimeUuid)
    private val commandService = BluetoothGattService(cmdService, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(writer)
        addCharacteristic(reader)
        addCharacteristic(event)
    }
    private val changeService = BluetoothGattService(changeServiceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(recordTimeCharacteristic)
    }

    private var gatt: BluetoothGatt? = null
    private var app: BluetoothGattCallback? = null

    private fun notifying(uuid: UUID) = BluetoothGattCharacteristic(uuid,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ).apply {
        addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
            BluetoothGattDescriptor.PERMISSION_WRITE))
    }

    /**
     * Switches the phone's Bluetooth on and puts this camera's advertisement on the air.
     */
    fun advertise(): BluetoothDevice {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        Shadow.extract<ShadowBluetoothAdapter>(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(address)
        Shadow.extract<ShadowBluetoothDevice>(device).apply {
            setName(this@StandInCamera.name)
            setGattConnectionInterceptor { connect(it) }
        }
        // Flags, then the complete local name.
        val nameBytes = name.toByteArray()
        val record = byteArrayOf(2, 0x01, 0x06, (nameBytes.size + 1).toByte(), 0x09) + nameBytes
        // The scan result always has an RSSI of -50 dBm and the time of this call, where a real
        // scan reports the signal it measured and when it heard the advertisement.
        Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
            .addScanResult(ScanResult(device, ScanRecord.parseFromBytes(record), -50, System.nanoTime()))
        return device
    }

    private fun connect(gatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val app = shadow.gattCallback
        this.gatt = gatt
        this.app = app
        shadow.addDiscoverableService(commandService)
        shadow.addDiscoverableService(changeService)
        listOf(reader, event, recordTimeCharacteristic).forEach(shadow::allowCharacteristicNotification)
        shadow.setGattCallback(Relay(app))
        later { shadow.notifyConnection(address) }
    }

    /** Drops the Bluetooth link, as a camera switched off does: it answers no more on that link. */
    fun drop() {
        val gatt = gatt ?: return
        this.gatt = null
        Shadow.extract<ShadowBluetoothGatt>(gatt).notifyDisconnection(address)
    }

    private fun later(block: () -> Unit) {
        executor.schedule({ runCatching(block).onFailure { it.printStackTrace() } }, 20, TimeUnit.MILLISECONDS)
    }

    /**
     * Passes the link's callbacks on to the app and answers each command written to it.
     */
    private inner class Relay(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            app.onConnectionStateChange(gatt, status, newState)

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        /**
         * The app is always told the MTU is 512, whatever value the shadow passes in, while on
         * Android this callback carries the MTU that the phone and the device agreed on, which may
         * be lower.
         */
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, 512, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
            app.onDescriptorWrite(gatt, descriptor, status)

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            app.onCharacteristicWrite(gatt, characteristic, status)
            if (characteristic.uuid != writer.uuid || gatt != this@StandInCamera.gatt) return
            val command = characteristic.value.decodeToString()
            later { answer(command).forEach { app.onCharacteristicChanged(gatt, reader, it.toByteArray()) } }
        }
    }

    /**
     * The reply packets to one text command such as `getcamstate.cgi&-seq=3`.
     */
    @Synchronized
    fun answer(command: String): List<String> {
        val name = command.substringBefore('&')
        val args = command.split('&').drop(1).associate { it.substringBefore('=') to it.substringAfter('=', "") }
        val seq = args["-seq"].orEmpty()
        val bodies = reply(name, args) ?: listOf("SvrFuncResult=\"-1\"")
        val count = if (bodies.size > 1) bodies.size else 0
        return bodies.map { "$it seq=\"$seq\" count=\"$count\"" }
    }

    private fun fields(vararg pairs: Pair<String, Any>) =
        listOf(pairs.joinToString(" ") { (key, value) -> "$key=\"$value\"" })

    private val success = listOf("Success")

    // Null: the command failed.
    private fun reply(name: String, args: Map<String, String>): List<String>? = when (name) {
        "getcamstate.cgi" -> fields("battery level" to batteryLevel, "remain time" to remainTime(),
            "record time" to recordTime, "running" to running, "living" to living, "card status" to cardStatus)
        "getdeviceattr.cgi" -> fields(*deviceAttributes())
        "settime.cgi" -> success.also {
            time = listOf("-year", "-month", "-day", "-hour", "-minute", "-sec").joinToString(",") { args[it].orEmpty() }
        }
        "getbatterycapacity.cgi" -> fields("capacity" to batteryLevel, "charge" to charge, "ac" to ac)
        "getwificonnect.cgi" -> fields("ssid" to wifiSsid, "pwd" to wifiPwd, "level" to if (wifiSsid.isEmpty()) 0 else 3, "ip" to ip)
        "getwifisetstaticip.cgi" -> fields(*staticIp.toList().toTypedArray())
        "wifisetstaticip.cgi" -> success.also {
            staticIp = mutableMapOf("enstaticIP" to args["-switch"].orEmpty(), "var staticIP" to args["-ip"].orEmpty(), "GWIP" to args["-gw"].orEmpty())
        }
        "wificonnect.cgi" -> connectWifi(args["-ssid"].orEmpty(), args["-psw"].orEmpty())
        "sdcommand.cgi" -> if (cardStatus == "UNPLUGGED") null else {
            if ("-format" in args) mediaFiles.clear()
            event("STATEMNG_SD_FORMAT", result = "SUCCESS")
            fields("sdstatus" to cardStatus, "sdfreespace" to 60000, "sdtotalspace" to 60000, "partitionnum" to 1)
        }
        // A long list comes in several packets.
        "getwifilist.cgi" -> networks.keys.chunked(2).map { names -> names.joinToString(" ") { "name=\"$it\"" } }
        "getzoom.cgi" -> fields("zoom" to zoom)
        "setzoom.cgi" -> args["-zoom"]?.toIntOrNull()?.takeIf { it in 0..30 }?.let {
            zoom = it
            event("PDT_PARAM_CHANGE", arg1 = "ZOOM", payload = "$it")
            success
        }
        "getcommparam.cgi" -> commonParams[args["-type"]]?.let { fields("value" to it.first) }
        "getcommparamcapability.cgi" -> commonParams[args["-type"]]?.let { fields("capability" to it.second.joinToString(",")) }
        "setcommparam.cgi" -> setParam(commonParams, args["-type"], args["-value"])
        "getworkmodeparam.cgi" -> workModeParams[args["-type"]]?.let { fields("value" to it.first) }
        "getworkmodeparamcapability.cgi" -> workModeParams[args["-type"]]?.let { fields("capability" to it.second.joinToString(",")) }
        "setworkmodeparam.cgi" -> setParam(workModeParams, args["-type"], args["-value"])
        "startpreview.cgi" -> success.also { preview = args["-state"] == "1" }
        "getworkmode.cgi" -> fields("workmode" to workMode)
        "reset.cgi" -> success.also { reset() }
        "sendclickkey.cgi" -> if (args["-type"] != "KEY_OK") null else success.also { pressOk() }
        "preparinglive.cgi" -> success.also { preparingLive = args["-value"] != "OFF" }
        "setrtmpurl.cgi" -> success.also { takeRtmpUrl(args["-rtmpAddr"].orEmpty()) }
        "starttransfer.cgi" -> success.also { transfer = args["-state"] == "1" }
        else -> null
    }

    fun deviceAttributes() = arrayOf("serial number" to serialNumber, "softversion" to softVersion, "device number" to name)

    private fun remainTime() = if (cardStatus == "UNPLUGGED") 0 else 120 - recordTime / 60

    private fun connectWifi(ssid: String, pwd: String): List<String> {
        if (networks[ssid] != pwd) {
            event("STATEMNG_WIFI_STA_SUCCESS", payload = "wifiPasswordError")
            return listOf("Connect WIFI fail SvrFuncResult=\"-1\"")
        }
        wifiSsid = ssid
        wifiPwd = pwd
        ip = webAddress
        event("STATEMNG_WIFI_STA_SUCCESS", payload = "suceess")
        return success
    }

    @Synchronized
    fun setParam(params: MutableMap<String, Pair<String, List<String>>>, type: String?, value: String?): List<String>? {
        val param = params[type] ?: return null
        if (value !in param.second) return null
        params[type!!] = value!! to param.second
        event("PDT_PARAM_CHANGE", arg1 = type, payload = value)
        return success
    }

    // A camera preparing a live starts it once it has its RTMP address.
    @Synchronized
    fun takeRtmpUrl(url: String) {
        rtmpUrl = url
        if (preparingLive && url.isNotEmpty() && !running) pressOk()
    }

    // The OK key starts recording (or the live, once an RTMP address is set; or, in wireless mode, the Wi-Fi camera's
    // RTSP stream), and stops it.
    private fun pressOk() {
        if (commonParams["NORMRECMODE"]!!.first == "wireless") {
            running = !running
            event("STATEMNG_SETTING", arg1 = "ADDRTSPSTREAM", payload = if (running) "1" else "0")
        } else if (running) {
            running = false
            living = false
            event("STATEMNG_STOP")
        } else {
            running = true
            living = preparingLive && rtmpUrl.isNotEmpty()
            event(if (living) "STATEMNG_RTMP_CONNECT" else "STATEMNG_START", payload = "success")
        }
    }

    private fun reset() {
        commonParams.putAll(defaultCommonParams())
        workModeParams.putAll(defaultWorkModeParams())
        zoom = 0
        wifiSsid = ""
        wifiPwd = ""
        ip = ""
    }

    /**
     * Sends a camera event as JSON on the event characteristic, when the app is connected.
     */
    fun event(id: String, arg1: String = "", arg2: String = "", payload: String = "", result: String = "") {
        val gatt = gatt ?: return
        val app = app ?: return
        val json = JSONObject().put("eventid", id).put("arg1", arg1).put("arg2", arg2)
            .put("payload", payload).put("result", result).toString()
        later { app.onCharacteristicChanged(gatt, event, json.toByteArray()) }
    }

    private fun defaultCommonParams() = mutableMapOf(
        "NORMRECMODE" to ("live" to listOf("live", "dv", "usb", "wireless")),
        "WIFI_STA" to ("OFF" to listOf("ON", "OFF")),
        "SCREEN_BRIGHTNESS" to ("50" to (0..100).map { it.toString() }),
        "BACKUP_MODE" to ("OFF" to listOf("overwrite", "OFF")),
        "MIC" to ("MIC_ALL" to listOf("MIC_ALL", "MIC_FRONT", "MIC_BACK")),
        "EXTERN_MIC" to ("OFF" to listOf("ON", "OFF")),
        "LANGUAGE" to ("en" to listOf("zh", "tc", "jp", "en", "fr")),
        "COOLING_FAN" to ("auto" to listOf("ON", "OFF", "auto")),
        "VOLUME" to ("MIDDLE" to listOf("OFF", "MIDDLE", "HIGH")),
        "SCREEN_DORMANT" to ("3MIN" to listOf("1MIN", "3MIN", "5MIN", "NEVER")),
        "SYSTEM_DORMANT" to ("15MIN" to listOf("5MIN", "15MIN", "30MIN", "NEVER")),
    )

    private fun defaultWorkModeParams() = mutableMapOf(
        "MEDIAMODE" to ("1080P30" to listOf("4K30", "4K30_HDR", "1080P60", "1080P30", "1080P30_HDR", "1080P30_SS", "1080P30_HDR_SS", "720P30_SS", "720P30_HDR_SS")),
        "VIDEOMODE" to ("NTSC" to listOf("NTSC", "PAL")),
        "BITRATE" to ("Standard" to listOf("10", "20", "40", "Standard", "HIGH")),
        "ENC_PAYLOAD_TYPE" to ("H265" to listOf("H264", "H265")),
        "DIS" to ("OFF" to listOf("ON", "OFF")),
        "PRESET" to ("indoor" to listOf("outdoor", "indoor")),
        "WHITE_BALANCE" to ("auto" to listOf("auto", "3200", "4500", "5600", "6500")),
        "EV" to ("0" to listOf("-2", "-1", "0", "1", "2")),
        "ISO" to ("auto" to listOf("auto", "100", "200", "400", "800", "1600")),
        "METRY" to ("Center" to listOf("Center", "Average", "Mean_Centering")),
        "EXPTIME" to ("auto" to listOf("auto", "1/30", "1/60", "1/125", "1/250")),
        "ROTATION" to ("OFF" to listOf("OFF", "ON")),
        "FLIP" to ("OFF" to listOf("ON", "OFF")),
        "GRID" to ("OFF" to listOf("ON", "OFF")),
        "PREVIEW_CROP" to ("FILL" to listOf("FILL", "FIT")),
    )
}
