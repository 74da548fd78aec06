/*
 * Manages a classic Bluetooth RFCOMM link to one device. It finds a bonded device by address, or
 * starts discovery with a broadcast receiver when the device is not bonded. It then opens two
 * RFCOMM sockets and exchanges UTF-8 text commands over the transport socket. connectDevice must
 * succeed before sendRequest, which otherwise resets and throws SocketException. An IOException
 * during a request closes both sockets and notifies the callback through resetSocket.
 */
package com.pelberex.studio.compoment.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.IntentFilter
import androidx.annotation.RequiresPermission
import androidx.annotation.WorkerThread
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.SocketException
import java.util.UUID
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * The receiver is built with this instance, and connectUnboundContinuation is internal, so the
 * receiver can reach the pending search state kept here.
 */
class ClassicBluetoothService(val context: Context) {
    /**
     * 连接释放绑定的设备
     * <蓝牙地址,连接的协程>
     */
    internal var connectUnboundContinuation: Pair<String, CancellableContinuation<BluetoothDevice>>? =
        null

    /**
     * Lazy, so the system service is fetched only on first use.
     */
    private val bluetoothAdapter: BluetoothAdapter by lazy {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * The actions the scan receiver listens for once startScan registers it.
     */
    private val intentFilter = IntentFilter().apply {
        addAction(BluetoothDevice.ACTION_FOUND)
        addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        addAction(BluetoothDevice.ACTION_NAME_CHANGED)
        addAction(BluetoothDevice.ACTION_UUID)
        addAction("android.bluetooth.BluetoothAdapter.STATE_OFF")
        addAction("android.bluetooth.BluetoothAdapter.STATE_ON")
        addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
    }

    /**
     * Set only between startScan and stopScan. Clearing it in stopScan keeps a later stopScan from
     * unregistering it a second time.
     */
    private var receiver: ClassicBluetoothReceiver? = null

    private var readJob: Job? = null

    /**
     * The UUID for the first socket connectDevice opens. Only this socket carries sendRequest
     * traffic.
     */
    private val transportUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    private val eventUUID = UUID.fromString("00001102-0000-1000-8000-00805F9B34FB")

    // 蓝牙命令应答
    private val mutex = Mutex()
    /**
     * The write and the read each get their own 15000 ms limit, so one request can take up to
     * about 30 s.
     */
    private val writeTimeout = 15000L
    private val readTimeout = 15000L

    private var callback: BluetoothScanCallback? = null

    private var transportSocket: BluetoothSocket? = null

    private var eventSocket: BluetoothSocket? = null

    @WorkerThread
    @Throws(IOException::class)
    suspend fun sendRequest(cmd: String): String {
        // A request on a dead link still calls resetSocket, so the callback hears onDisConnect
        // before the caller gets the exception.
        if (!isSocketConnecting()) {
            resetSocket()
            throw SocketException(
                "蓝牙socket 未连接 ${isSocketConnecting()} $this"
            )
        }
        // A second caller suspends here until the first one's finally unlocks, so the replies of
        // two commands never interleave on the stream.
        mutex.lock()
        try {
            withTimeout(writeTimeout) {
                transportSocket?.outputStream?.apply {
                    Timber.d("bluetoothSocket write cmd ========> $cmd")
                    val data = cmd.toByteArray(Charsets.UTF_8)
                    write(data)
                    flush()
                }
            }
            return withTimeout(readTimeout) {
                val inputStream = transportSocket?.inputStream ?: kotlin.run {
                    throw Throwable("inputStream is null")
                }
                val outputStream =
                    ByteArrayOutputStream()
                var length: Int
                var lastReadDataTime = System.currentTimeMillis()
                val data = ByteArray(1024)
                var available = -1
                var stamp: Long
                outputStream.use {
                    // Polls available() and reads only when bytes are waiting. The loop therefore
                    // never blocks inside read and can notice a disconnect, or the timeout making
                    // isActive false.
                    while (transportSocket?.isConnected == true && isActive) { // 只要出现数据，就把数据拼接起来
                        available = inputStream.available()
                        stamp = System.currentTimeMillis()

                        // 有串口数据就读取
                        if (available > 0) {
                            length = inputStream.read(data)
                            // read may return fewer than 1024 bytes, so only the first length
                            // bytes are appended.
                            outputStream.write(data, 0, length)
                            lastReadDataTime = System.currentTimeMillis()

                            // The reply counts as complete only when the bytes gathered so far end
                            // in "\r\n", even when the terminator is split across two reads.
                            val received = outputStream.toByteArray()
                            if (hasEndSymbol(received, received.size)) { //使用"\r\n"判断一次收据是否结束
                                break
                            }
                        }
                    }
                    var response: String
                    with(outputStream) {
                        // An empty buffer, a dropped socket or an inactive scope all end the same
                        // way, as the read-timeout IllegalArgumentException.
                        if (size() > 0 && transportSocket?.isConnected == true && isActive) {
                            response = toString("utf-8")
                            Timber.d("bluetoothSocket read end  size ${size()} cmd [$cmd] <============\n$response")
                        } else {
                            throw IllegalArgumentException("bluetooth Read Timeout")
                        }
                    }
                    response
                }
            }
        } catch (e: IOException) { // 重置蓝牙socket
            resetSocket()
            throw e
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Compares the last two bytes with CR and LF. For example, "OK\r\n" has size 4, so indices 2
     * and 3 are checked and the result is true. For a size of 1, getOrNull(-1) gives null, so the
     * result is false.
     */
    private fun hasEndSymbol(data: ByteArray, length: Int): Boolean {
        return data.getOrNull(length - 2) == '\r'.code.toByte() && data.getOrNull(length - 1) == '\n'.code.toByte()
    }

    fun isBluetoothEnable(): Boolean {
        return bluetoothAdapter.isEnabled
    }

    private fun isSocketConnecting(): Boolean {
        return transportSocket?.isConnected ?: false
    }

    /**
     * Each close is wrapped so that a failure in the first still lets the second close run, and
     * both fields are nulled either way.
     */
    private fun resetSocket() {
        runCatching { transportSocket?.close() }
        runCatching { eventSocket?.close() }
        transportSocket = null
        eventSocket = null
        callback?.onDisConnect()
    }

    /**
     * Runs on Dispatchers.IO because connect() blocks. If the transport socket is already
     * connected, it returns the given device at once, without checking which device that socket
     * belongs to.
     */
    suspend fun connectDevice(device: BluetoothDevice) = withContext(Dispatchers.IO) {
        try {
            if (isSocketConnecting()) {
                Timber.i("isDeviceConnecting ")
                return@withContext device
            }
            Timber.i("createRfcommSocketToServiceRecord transportUUID= $transportUUID")
            // The transport socket is connected and stored before the event socket is tried. A
            // failure in the second connect therefore still finds transportSocket set for the
            // catch block.
            device.createRfcommSocketToServiceRecord(transportUUID).apply {
                connect()
                transportSocket = this
                Timber.i("transportSocket.connect() success!!! $isConnected ${this@ClassicBluetoothService}")
            }
            Timber.i("createRfcommSocketToServiceRecord eventSocket= $eventUUID")
            device.createRfcommSocketToServiceRecord(eventUUID).apply {
                connect()
                eventSocket = this
                Timber.i("eventSocket.connect() success!!! $isConnected ${this@ClassicBluetoothService}")
            }
        } catch (e: Exception) {
            // The socket fields are cleared, so isSocketConnecting reports false afterwards, and
            // the original exception is rethrown to the caller.
            runCatching { transportSocket?.close() }
            transportSocket = null
            eventSocket = null
            throw e
        }
        device
    }

    @RequiresPermission(Manifest.permission.BLUETOOTH_SCAN)
    fun startScan(): Boolean {
        // Stopping first cancels any running discovery and unregisters the old receiver, so only
        // one receiver is registered at a time.
        stopScan()
        receiver = ClassicBluetoothReceiver(this@ClassicBluetoothService)
        context.registerReceiver(receiver, intentFilter)
        val res = bluetoothAdapter.startDiscovery()
        Timber.d("bluetoothAdapter.startDiscovery() $res  target ${connectUnboundContinuation?.first}")
        return res
    }

    @RequiresPermission(Manifest.permission.BLUETOOTH_SCAN)
    fun stopScan() {
        val success = bluetoothAdapter.cancelDiscovery()
        Timber.d("bluetoothAdapter.cancelDiscovery() $success")
        receiver?.let {
            context.unregisterReceiver(it)
        }
        receiver = null
    }

    fun getCallback(): BluetoothScanCallback? {
        return callback
    }

    fun setCallback(callback: BluetoothScanCallback?) {
        this.callback = callback
    }
    /**
     * Both null and empty names give false, and the prefix match ignores case. For example,
     * "onair-12" gives true.
     */
    internal fun isMyDeiceName(deviceName: String?): Boolean {
        return deviceName?.isNotEmpty() == true && deviceName.startsWith("OnAir", true)
    }

    suspend fun findDeviceByAddress(address: String): BluetoothDevice {
        // Cancelling an earlier pending search runs its invokeOnCancellation handler, which clears
        // connectUnboundContinuation and stops the scan before the new lookup.
        connectUnboundContinuation?.second?.cancel()
        val device = bluetoothAdapter.bondedDevices.find {
            it.address == address
        }
        // The address is not bonded, so the caller stays suspended until the continuation is
        // resumed or cancelled. Cancelling also stops discovery.
        if (device == null) {
            return suspendCancellableCoroutine { impl: CancellableContinuation<BluetoothDevice> ->
                Timber.v("connectDeviceByAddress $address Unbound try scan")
                connectUnboundContinuation = address to impl
                impl.invokeOnCancellation {
                    Timber.d("invokeOnCancellation clear connectUnboundContinuation ")
                    connectUnboundContinuation = null
                    stopScan()
                }

                // When discovery cannot start, the pending state is cleared and the caller is
                // resumed with an exception instead of waiting forever.
                if (!startScan()) {
                    connectUnboundContinuation = null
                    impl.resumeWithException(Throwable("connectDeviceByAddress scan failed"))
                }
            }
        }
        return device
    }
}
