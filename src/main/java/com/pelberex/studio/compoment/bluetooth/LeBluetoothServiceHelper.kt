package com.pelberex.studio.compoment.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import android.os.Build
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser
import com.pelberex.studio.storage.MmkvHolder
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * The camera's command channel over Bluetooth LE: scan, connect, text commands tagged with a
 * sequence number and answered on the reader characteristic, and camera events on the notify
 * characteristic. [ClassicBluetoothService] offers the same calls over classic Bluetooth.
 */
@SuppressLint("MissingPermission")
class LeBluetoothServiceHelper(
    val context: Context,
    val deviceEventRepository: DeviceEventRepository,
    val onAirResponseParser: BluetoothResponseParser
) {
    // 命令服务: 写命令, 读应答, 设备事件
    val cmdServiceUUid: UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")
    val cmdWriterCharacteristicsUUid: UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb")
    val cmdReaderCharacteristicsUUid: UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb")
    val notifyCharacteristicsUUid: UUID = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb")

    // 录像时间服务
    val changeServiceUUid: UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
    val recordTimeCharacteristicsUUid: UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")

    // The standard client characteristic configuration descriptor that switches notifications on.
    private val clientConfigUUid: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    private val bluetoothAdapter: BluetoothAdapter by lazy {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    private val scanCallback = LeScanCallback(this)

    var gatt: BluetoothGatt? = null

    var writerCharacteristic: BluetoothGattCharacteristic? = null
    var readerCharacteristic: BluetoothGattCharacteristic? = null
    var notifyCharacteristic: BluetoothGattCharacteristic? = null
    var recordTimeCharacteristic: BluetoothGattCharacteristic? = null

    // <序号, 等待应答的协程>
    val requestMap = ConcurrentHashMap<Int, CancellableContinuation<String>>()

    // Packets received so far, and their text, for replies that come in several packets.
    val mapCount = ConcurrentHashMap<Int, Int>()
    val mapMultipleResult = ConcurrentHashMap<Int, StringBuilder>()

    private val seqNumber = AtomicInteger()

    var connectGattContinuation: CancellableContinuation<BluetoothDevice>? = null
    var connectUnboundContinuation: CancellableContinuation<BluetoothDevice>? = null
    var waitingSearchMacAddress: String? = null
    var discoverServicesJob: Job? = null

    // Requests in a row that got no reply; any data from the camera resets it.
    var timeoutCount = 0
    var shownPopup = false

    internal var callback: BluetoothScanCallback? = null

    // Debug window output (FloatingView).
    var msgCallback: ((String) -> Unit)? = null
    val msgPrinter: ((String) -> Unit)?
        get() = msgCallback

    // Sequence numbers of written commands, for the write log; null when nothing listens.
    var channel: Channel<Int>? = null

    // Android's GATT takes one write at a time and refuses the next until onCharacteristicWrite
    // has reported the last one; counted down by that report.
    @Volatile
    internal var writeReported = CountDownLatch(0)

    fun setCallback(callback: BluetoothScanCallback?) {
        this.callback = callback
    }

    fun isBluetoothEnable(): Boolean {
        return bluetoothAdapter.isEnabled
    }

    fun startScan() {
        bluetoothAdapter.bluetoothLeScanner?.startScan(scanCallback)
    }

    fun stopScan() {
        bluetoothAdapter.bluetoothLeScanner?.stopScan(scanCallback)
    }

    /**
     * Scans until the device with [address] advertises; like the end of a classic discovery, the
     * scan gives up after [SCAN_TIMEOUT].
     */
    suspend fun findDeviceByAddress(address: String): BluetoothDevice {
        connectUnboundContinuation?.cancel()
        return withTimeout(SCAN_TIMEOUT) { findDeviceByAddressAwait(address) }
    }

    /**
     * Connects, discovers the services, asks for an MTU of 512 and enables the reply, event and
     * record-time notifications; returns when the last one is on.
     */
    suspend fun connectDevice(device: BluetoothDevice): BluetoothDevice {
        if (gatt?.device?.address == device.address && writerCharacteristic != null) {
            return device
        }
        close()
        return withTimeout(CONNECT_TIMEOUT) { connectDeviceAwait(device) }
    }

    fun connectGatt(device: BluetoothDevice) {
        // The connect call resumes with the device stored here once notifications are on.
        MmkvHolder.mmkv.encode(device.address, device)
        gatt = device.connectGatt(context, false, LeBluetoothGattCallback(this), BluetoothDevice.TRANSPORT_LE)
    }

    /**
     * Sends [cmd] tagged with a new sequence number and returns the camera's reply to it.
     */
    suspend fun sendRequest(cmd: String): String {
        val seq = seqNumber.incrementAndGet()
        val requestCmd = "$cmd&-seq=$seq"
        return try {
            withTimeout(REQUEST_TIMEOUT) { sendRequestAwait(requestCmd, seq, System.currentTimeMillis()) }
        } catch (e: TimeoutCancellationException) {
            CancelRequestHandler(seq, requestCmd, this).invoke(e)
            // Several requests in a row without a reply: the camera is taken for lost.
            if (++timeoutCount >= MAX_TIMEOUT_COUNT && !shownPopup) {
                shownPopup = true
                emitDisconnectEvent()
            }
            throw e
        }
    }

    // Requests come from several threads; the writer characteristic holds one value at a time, and
    // each write waits (a request's time at most) until the one before it was reported.
    @Synchronized
    internal fun writeRequestCmd(requestCmd: String) {
        val gatt = gatt ?: throw IOException("bluetooth not connected: $requestCmd")
        val writer = writerCharacteristic ?: throw IOException("no writer characteristic: $requestCmd")
        val data = requestCmd.toByteArray(Charsets.UTF_8)
        writeReported.await(REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
        writeReported = CountDownLatch(1)
        msgPrinter?.invoke("${short(writer.uuid)} ===> $requestCmd")
        val written = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt.writeCharacteristic(writer, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) == BluetoothStatusCodes.SUCCESS
        } else {
            writer.value = data
            gatt.writeCharacteristic(writer)
        }
        if (!written) {
            // A refused write is never reported: the request fails now instead of timing out.
            writeReported.countDown()
            throw IOException("write refused: $requestCmd")
        }
    }

    fun enableNotify(characteristic: BluetoothGattCharacteristic) {
        val gatt = gatt ?: return
        gatt.setCharacteristicNotification(characteristic, true)
        val descriptor = characteristic.getDescriptor(clientConfigUUid) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
        } else {
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(descriptor)
        }
    }

    fun printService(gatt: BluetoothGatt) {
        gatt.services.forEach { service ->
            val msg = "service ${short(service.uuid)} characteristics " +
                    service.characteristics.joinToString(" ") { short(it.uuid) }
            Timber.d(msg)
            msgPrinter?.invoke(msg)
        }
    }

    // The 16-bit form of a UUID built on the Bluetooth base UUID.
    fun short(uuid: UUID): String = uuid.toString().substring(4, 8)

    /**
     * The scope of the coroutine waiting on [cont], or null when it no longer waits.
     */
    fun scope(cont: Continuation<*>): CoroutineScope? =
        if (cont.context.isActive) CoroutineScope(cont.context) else null

    /**
     * Splits an advertising record into its AD structures: type to data.
     */
    fun parserPacket(record: ByteArray): Map<Int, ByteArray> {
        val map = LinkedHashMap<Int, ByteArray>()
        var i = 0
        while (i < record.size) {
            val len = record[i].toInt() and 0xFF
            if (len == 0 || i + len >= record.size) break
            map[record[i + 1].toInt() and 0xFF] = record.copyOfRange(i + 2, i + len + 1)
            i += len + 1
        }
        return map
    }

    suspend fun reconnect() {
        gatt?.let { reconnectGatt(it) }
    }

    fun close() {
        stopScan()
        connectGattContinuation = null
        discoverServicesJob?.cancel()
        discoverServicesJob = null
        gatt?.close()
        gatt = null
        writeReported.countDown()
        writerCharacteristic = null
        readerCharacteristic = null
        notifyCharacteristic = null
        recordTimeCharacteristic = null
        requestMap.values.forEach { it.cancel() }
        requestMap.clear()
        mapCount.clear()
        mapMultipleResult.clear()
    }

    companion object {
        const val SCAN_TIMEOUT = 15000L
        const val CONNECT_TIMEOUT = 15000L
        const val REQUEST_TIMEOUT = 15000L
        const val MAX_TIMEOUT_COUNT = 3
    }
}

// Steps of the connection that LeBluetoothGattCallback starts on its own coroutines.

internal suspend fun handleConnected(gatt: BluetoothGatt, helper: LeBluetoothServiceHelper) {
    // The callback thread stores this job only after launching it; storing it here as well lets
    // onServicesDiscovered cancel it when discovery answers before that.
    helper.discoverServicesJob = coroutineContext[Job]
    coroutineScope { discoverServicesWithTimeout(gatt, helper) }
}

/**
 * The link dropped while a connect call waited: that call fails.
 */
internal fun handleConnectedAfterCancel(gatt: BluetoothGatt, helper: LeBluetoothServiceHelper) {
    gatt.close()
    if (helper.gatt == gatt) helper.gatt = null
    helper.connectGattContinuation?.let {
        helper.connectGattContinuation = null
        it.resumeWithException(IOException("connect ${gatt.device.address} failed"))
    }
}

internal suspend fun notifyConnectFailed(helper: LeBluetoothServiceHelper) {
    helper.emitDisconnectEvent()
}

internal suspend fun onCharacteristicChangedCoroutine(helper: LeBluetoothServiceHelper, value: ByteArray) {
    try {
        helper.handleCharacteristicChanged(value)
    } catch (e: Exception) {
        Timber.e(e, "device event not understood")
    }
}

internal suspend fun onCharacteristicWriteCoroutine(
    helper: LeBluetoothServiceHelper,
    characteristic: BluetoothGattCharacteristic?,
    status: Int
) {
    helper.logCharacteristicWrite(characteristic, status)
}
