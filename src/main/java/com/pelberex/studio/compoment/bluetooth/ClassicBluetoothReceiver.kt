/*
 * Turns classic Bluetooth discovery broadcasts into the outcome of a pending connect on the
 * service. The service's connectUnboundContinuation holds a target address with a continuation. An
 * ACTION_FOUND whose address matches resumes it with the device, and ACTION_DISCOVERY_FINISHED
 * fails it if it is still pending. Whichever branch completes the wait clears the field, so the
 * other finds nothing to complete.
 */
package com.pelberex.studio.compoment.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ClassicBluetoothReceiver(private val service: ClassicBluetoothService) : BroadcastReceiver() {

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        // Read once for all branches; it is null for broadcasts that carry no device extra.
        val device = intent?.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        when (action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
            }
            // 发现设备
            BluetoothDevice.ACTION_FOUND -> {
                device?.apply{
                    Timber.d("BluetoothDevice.ACTION_FOUND   type=${type} address=$address name=${name} uuids=${uuids?.joinToString(",")} ")
                    // With no pending connect, a found device is only logged, and only when its
                    // name passes the service's name check.
                    service.connectUnboundContinuation?.let { (targetAddress,continuation) ->
                        if (address == targetAddress) {

                            Timber.d("匹配历史设备 type=${type} address=$address name=${name} uuids=${uuids?.joinToString(",")}")

                            continuation?.resume(device)
                            service.stopScan()
                            // Clearing the field after stopping the scan means the later
                            // ACTION_DISCOVERY_FINISHED branch sees no pending wait and does not
                            // fail a continuation that was already resumed.
                            service.connectUnboundContinuation = null

                        }

                    } ?: run {
                        if (service.isMyDeiceName(name)) {
                            Timber.d("发现新设备  type=${type} address=$address name=${name} uuids=${uuids?.joinToString(",")} ")
                        }
                    }
                }
            }

            BluetoothDevice.ACTION_ACL_CONNECTED -> {
            }

            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
            }

            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                intent?.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)
            }
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                Timber.v("BluetoothReceiver onReceive ### $action")

                service.connectUnboundContinuation?.let { (targetAddress,continuation) ->
                    val cont = continuation as? CancellableContinuation<*>
                    if (cont?.isCancelled == false) {
                        service.connectUnboundContinuation = null
                        continuation?.resumeWithException(Throwable("搜索结束, 未找到设备"))
                    }
                }

            }

            BluetoothDevice.ACTION_UUID -> {
                val uuidExtra = intent?.getParcelableArrayExtra(BluetoothDevice.EXTRA_UUID)
                Timber.d("ACTION_UUID  name ${device?.name}  uuids ${uuidExtra?.joinToString(" , ")}")

                service.isMyDeiceName(device?.name)
            }
            BluetoothDevice.ACTION_NAME_CHANGED -> {
            }
            else -> {}
        }
    }
}
