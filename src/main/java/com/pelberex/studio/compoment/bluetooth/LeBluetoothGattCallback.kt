/*
 * Turns Bluetooth LE GATT events into progress for the shared helper, which holds all state: the
 * pending request continuations, multi-part buffers, characteristics and the connect continuation.
 * Connecting runs as a chain. A connected state launches handleConnected, and service discovery
 * stores the characteristics and asks for a 512-byte MTU. The MTU reply enables notify on the
 * reader, and each descriptor write enables the next characteristic (reader, then notify, then
 * record time). The last write resumes the connect continuation. Reader notifications are matched
 * to requests by their seq field, while notify-characteristic data is handed to a coroutine on the
 * main scope.
 */
package com.pelberex.studio.compoment.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.os.Build
import com.pelberex.studio.exception.ParserResponseException
import java.nio.charset.Charset
import kotlin.coroutines.resume
import kotlin.reflect.typeOf
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import okio.internal.commonToUtf8String
import com.pelberex.studio.storage.MmkvHolder
import timber.log.Timber

class LeBluetoothGattCallback(private val helper: LeBluetoothServiceHelper) : BluetoothGattCallback() {

    /**
     * On Android 13 and later the platform delivers the value as an argument, so this overload
     * does the work.
     */
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray
    ) {
        super.onCharacteristicChanged(gatt, characteristic, value)
        onCharacteristicChanged(characteristic, value)
    }


    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
        // On Android 13 and later the value-array overload has already handled the data, so this
        // check keeps each notification from being processed twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            onCharacteristicChanged(characteristic, characteristic.value)
        }
    }

    private fun onCharacteristicChanged(
        characteristic: BluetoothGattCharacteristic,
        bs: ByteArray
    ) {
        // Any incoming data resets the timeout counter and the popup flag.
        helper.timeoutCount = 0
        helper.shownPopup = false
        val uuid = characteristic.uuid
        Timber.d("onCharacteristicChanged $uuid ${bs.commonToUtf8String().trim()}")
        helper.msgPrinter?.invoke("${helper.short(characteristic.uuid)} <=== ${bs.commonToUtf8String().trim()}")

        when (characteristic.uuid.toString()) {
            // Replies on the reader characteristic carry a seq field that names the waiting
            // request in helper.requestMap. They also carry a count field giving how many packets
            // make up the reply.
            helper.cmdReaderCharacteristicsUUid.toString() -> {
                val resp = bs.commonToUtf8String()
                // 提取序号
                val seqParser = helper.onAirResponseParser
                val seqRegex = seqParser.getRegex("seq")
                val seqValue = seqRegex.find(resp)?.groupValues?.get(1)
                // If seq or count cannot be converted, a ParserResponseException is thrown
                // carrying the raw response and the regex pattern used.
                val seq: Int = try {
                    seqParser.valueConvert<Int>(seqValue, typeOf<Int>(), null)
                } catch (e: Throwable) {
                    throw ParserResponseException("resp: $resp extract [seq]  by [${seqRegex.pattern}] ", e)
                }
                // 完成指示
                val countParser = helper.onAirResponseParser
                val countRegex = countParser.getRegex("count")
                val countValue = countRegex.find(resp)?.groupValues?.get(1)
                val count: Int = try {
                    countParser.valueConvert<Int>(countValue, typeOf<Int>(), null)
                } catch (e: Throwable) {
                    throw ParserResponseException("resp: $resp extract [count]  by [${countRegex.pattern}] ", e)
                }
                // A count of zero or less means a single-packet reply, so it is delivered at once.
                // If CancelRequestHandler already removed the continuation, the safe call skips
                // the resume.
                if (count <= 0) {
                    val cancellableContinuation =
                        helper.requestMap[seq]
                    cancellableContinuation?.resume(
                        bs.commonToUtf8String()
                    )
                    helper.requestMap.remove(seq)
                } else {
                    // Worked example with count 3. On the first packet nothing is stored, so
                    // current is 1; since 1 < 3, mapCount becomes 2 and part one is buffered. On
                    // the second packet current is 2, so mapCount becomes 3 and part two is
                    // appended. On the third packet current is 3, which is not below 3, so the
                    // branch below appends part three, resumes with all three joined and clears
                    // the state.
                    var current = helper.mapCount[seq] ?: 1
                    if (current < count) {
                        Timber.d("seq $seq current  $current count $count ")
                        helper.mapCount[seq] = (++current)
                        val stringBuilder = helper.mapMultipleResult[seq] ?: StringBuilder()
                        stringBuilder.append(resp)
                        helper.mapMultipleResult[seq] = stringBuilder
                    } else {
                        val stringBuilder = helper.mapMultipleResult[seq] ?: StringBuilder()
                        stringBuilder.append(resp)
                        val cancellableContinuation =
                            helper.requestMap[seq]
                        cancellableContinuation?.resume(
                            stringBuilder.toString()
                        )
                        // All three maps are cleared so a later request that reuses this seq
                        // starts with an empty count and buffer.
                        helper.requestMap.remove(seq)
                        helper.mapCount.remove(seq)
                        helper.mapMultipleResult.remove(seq)
                        Timber.d("seq $seq final  count $count ")
                    }
                }

            }
            helper.notifyCharacteristicsUUid.toString() -> {
                // Notify data is passed on to a coroutine on the main scope, so this callback
                // thread does not run it.
                MainScope().launch { (onCharacteristicChangedCoroutine(helper, bs)) }
            }
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray,
        status: Int
    ) {
        super.onCharacteristicRead(gatt, characteristic, value, status)
        // The value is decoded with the platform default charset, not the UTF-8 decoder used for
        // notifications.
        val valueString = String(value, Charset.defaultCharset())
        Timber.v("onCharacteristicRead status $status value $valueString")
        helper.msgPrinter?.invoke("result<== $valueString")
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        super.onCharacteristicRead(gatt, characteristic, status)
        Timber.v("onCharacteristicRead status $status value ${characteristic?.value}")
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        // Counting down writeReported lets whatever awaits this latch go on to the next write once
        // the platform has reported the write.
        helper.writeReported.countDown()
        MainScope().launch { onCharacteristicWriteCoroutine(helper, characteristic, status) }

    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        Timber.d("onConnectionStateChange  status $status  newState $newState")
        // Discovery is launched only while a connect continuation is waiting, in the scope the
        // helper gives for it. The job is kept so onServicesDiscovered or a disconnect can cancel
        // it.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            helper.discoverServicesJob =
                helper.connectGattContinuation?.let { helper.scope(it)?.launch { handleConnected(
                    gatt,
                    helper
                ) } }
        } else {
            // 连接断开 若没有对应的结果结果，直接给出错误
            if (helper.connectGattContinuation == null) {
                MainScope().launch { notifyConnectFailed(helper) }
                helper.callback?.onDisConnect()
                Timber.d("连接失败 gatt.close()")
                // The helper lets go of the lost link (it kept it, and a reconnect took the camera as still
                // connected and wrote to the closed link); the next connect makes a new one.
                if (helper.gatt == gatt) helper.close() else gatt.close()
            } else {
                // The link dropped while a connect was still pending, so the discovery job is
                // stopped and the cancel path runs in the continuation's scope.
                helper.discoverServicesJob?.cancel()
                helper.connectGattContinuation?.let {
                    helper.scope(it)?.launch {
                        handleConnectedAfterCancel(
                        gatt,
                        helper
                    )
                    }
                }
            }

        }
    }

    override fun onDescriptorRead(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int,
        value: ByteArray
    ) {
        super.onDescriptorRead(gatt, descriptor, status, value)
        Timber.v("onDescriptorRead status $status value ${String(value, Charset.defaultCharset())}")
    }

    override fun onDescriptorRead(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        super.onDescriptorRead(gatt, descriptor, status)
        Timber.v("onDescriptorRead status $status value ${descriptor?.value?.let { String(it, Charset.defaultCharset()) }}")
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
        // The UUIDs are shortened with helper.short for the log line, which is also sent to
        // msgPrinter.
        val cUUID = descriptor?.characteristic?.uuid?.let { helper.short(it) }
        val descriptorUUID = descriptor?.uuid?.let { helper.short(it) }
        val valueString = descriptor?.value?.toByteString()
        val msg =
            "onDescriptorWrite status $status characteristic $cUUID descriptor $descriptorUUID value ${valueString} "
        Timber.v(msg)
        helper.msgPrinter?.invoke(msg)
        // The characteristic whose descriptor was just written decides the next step. This
        // enforces the order reader, then notify, then record time, with only one descriptor write
        // outstanding at a time.
        when (descriptor?.characteristic?.uuid?.toString()) {
            helper.cmdReaderCharacteristicsUUid.toString() -> {
                helper.notifyCharacteristic?.apply(helper::enableNotify)
            }
            helper.notifyCharacteristicsUUid.toString() -> {
                helper.recordTimeCharacteristic?.apply(helper::enableNotify)
            }
            // The record-time descriptor is the last step. The device is read back from MMKV under
            // the GATT device address, and if nothing is stored there the connect continuation is
            // left pending.
            helper.recordTimeCharacteristicsUUid.toString() -> {
                // 连接成功
                val device: BluetoothDevice? =
                    MmkvHolder.mmkv.decodeParcelable(
                        gatt.device.address,
                        BluetoothDevice::class.java
                    )
                device?.let {
                    helper.connectGattContinuation?.resume(it)
                    // Clearing the continuation stops a second resume. It also makes a later
                    // disconnect take the branch that reports failure and calls onDisConnect.
                    helper.connectGattContinuation = null
                }
            }
        }

    }

    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        super.onMtuChanged(gatt, mtu, status)
        Timber.d("onMtuChanged status $status mtu $mtu ")
        helper.msgPrinter?.invoke("onMtuChanged $mtu")
        // A reported MTU starts the notify-enable chain that onDescriptorWrite continues.
        helper.readerCharacteristic?.apply(helper::enableNotify)
    }

    override fun onPhyUpdate(gatt: BluetoothGatt?, txPhy: Int, rxPhy: Int, status: Int) {
        super.onPhyUpdate(gatt, txPhy, rxPhy, status)
        Timber.d("onPhyUpdate txPhy $txPhy rxPhy $rxPhy status $status")
    }

    override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
        super.onReadRemoteRssi(gatt, rssi, status)
        Timber.d("onReadRemoteRssi rssi $rssi status $status ")
    }

    override fun onReliableWriteCompleted(gatt: BluetoothGatt?, status: Int) {
        super.onReliableWriteCompleted(gatt, status)
        Timber.d("onReliableWriteCompleted status $status ")
    }

    override fun onServiceChanged(gatt: BluetoothGatt) {
        super.onServiceChanged(gatt)
        Timber.d("onServiceChanged")
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)
        // Discovery has reported, so the job launched on connect is no longer needed.
        helper.discoverServicesJob?.cancel()
        helper.discoverServicesJob = null
        helper.printService(gatt)
        // If a service is missing, its characteristic fields keep whatever values they held
        // before.
        gatt.getService(helper.cmdServiceUUid)?.let {
            helper.writerCharacteristic =
                it.getCharacteristic(helper.cmdWriterCharacteristicsUUid)
            helper.readerCharacteristic =
                it.getCharacteristic(helper.cmdReaderCharacteristicsUUid)
            helper.notifyCharacteristic =
                it.getCharacteristic(helper.notifyCharacteristicsUUid)
        }

        gatt.getService(helper.changeServiceUUid)?.let {
            helper.recordTimeCharacteristic =
                it.getCharacteristic(helper.recordTimeCharacteristicsUUid)
        }
        var msg =
            " writerCharacteristic ${helper.writerCharacteristic?.uuid?.let { helper.short(it) }} " +
                    "  readerCharacteristic ${helper.readerCharacteristic?.uuid?.let { helper.short(it) }} " +
                    "notifyCharacteristic ${helper.notifyCharacteristic?.uuid?.let { helper.short(it) }}"
        Timber.d(msg)
        helper.msgPrinter?.invoke(msg)
        // requestMtu only returns whether the request was started; the chain goes on in
        // onMtuChanged.
        val result = gatt.requestMtu(512)
        msg = "requestMtu $result"
        Timber.d(msg)
        helper.msgPrinter?.invoke(msg)
    }
}
