/*
 * A full-screen overlay shows a scrolling log of messages from the Bluetooth service and a field
 * for sending typed commands back through it. Each constructor registers the message callback,
 * inflates the layout and wires the hide and send buttons. Incoming text and send errors both go
 * through printLog, which appends a line and scrolls to the end. show() attaches the view to the
 * window manager on its first call and only makes it visible on later calls; both cases that hide
 * floatView swap it with this overlay.
 */
package com.pelberex.studio.widget

import android.content.Context
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelberex.studio.databinding.FloatingButtonFullScreenBinding
import com.pelberex.studio.di.DeviceComponent
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.utils.floatView
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible
import dagger.hilt.EntryPoints
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FloatingView : ConstraintLayout {

    /**
     * Set by the first show() call so that addView runs only once for this instance.
     */
    var isAdded = false

    // 通过 Hilt 入口点获取蓝牙 API
    val onAirBluetoothApi: OnAirBluetoothApi by lazy {
        EntryPoints.get(context.applicationContext, DeviceComponent::class.java).getOnAirApi()
    }

    /**
     * Inflating with attachToRoot true adds the layout's children to this view on first access,
     * which happens in the constructors.
     */
    val viewBinding: FloatingButtonFullScreenBinding by lazy {
        FloatingButtonFullScreenBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context) {
        // The service holds a single msgCallback, so the most recently built instance receives
        // messages; the launch moves the view update onto the main thread.
        onAirBluetoothApi.bluetoothService.msgCallback = {
            MainScope().launch { printLog(it) }
        }
        viewBinding.btnHide.setOnClickDebounce() {
            this.gone()
            floatView?.visible()
        }
        viewBinding.tvMsg.movementMethod = ScrollingMovementMethod.getInstance()
        viewBinding.btnSend.setOnClickDebounce() {
            sendInputMsg()
        }

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onAirBluetoothApi.bluetoothService.msgCallback = {
            MainScope().launch { printLog(it) }
        }
        viewBinding.btnHide.setOnClickDebounce() {
            this.gone()
            floatView?.visible()
        }
        viewBinding.tvMsg.movementMethod = ScrollingMovementMethod.getInstance()
        viewBinding.btnSend.setOnClickDebounce() {
            sendInputMsg()
        }
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        onAirBluetoothApi.bluetoothService.msgCallback = {
            MainScope().launch { printLog(it) }
        }
        viewBinding.btnHide.setOnClickDebounce() {
            this.gone()
            floatView?.visible()
        }
        viewBinding.tvMsg.movementMethod = ScrollingMovementMethod.getInstance()
        viewBinding.btnSend.setOnClickDebounce() {
            sendInputMsg()
        }
    }

    private fun printLog(data: String) {
        // Trimming and then adding one newline puts each message on its own line.
        viewBinding.tvMsg.append(data.trim() + "\n")
        toLogBottom()

    }

    private fun sendInputMsg() {
        // The text is read on the calling thread before the request moves to the IO dispatcher.
        val cmdString = viewBinding.etCmd.text.toString()
        MainScope().launch(Dispatchers.IO) {
            try {
                onAirBluetoothApi.sendRequest(cmdString) {
                }
            } catch (e: Exception) {
                // Only exceptions that carry a message are shown, and the switch to Main is needed
                // because printLog changes views.
                e.message?.let { withContext(Dispatchers.Main) { printLog(it) } }
            }
        }
    }

    // 滚动至日志底部
    private fun toLogBottom() {
        // The top of the line after the last one equals the full text height; for example 20 lines
        // of 40px give 800, and a 600px view scrolls to 200. A null layout gives a negative
        // offset, so the view scrolls to the top.
        val off = (viewBinding.tvMsg.layout?.getLineTop(viewBinding.tvMsg.lineCount) ?: 0) - viewBinding.tvMsg.height
        if (off > 0) {
            viewBinding.tvMsg.scrollTo(0, off)
        } else {
            viewBinding.tvMsg.scrollTo(0, 0)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Logs every key event and keeps the default dispatch.
        Timber.d("dispatchKeyEvent action " + event?.action + " keyCode " + event?.keyCode)
        return super.dispatchKeyEvent(event)
    }

    fun show() {
        if (isAdded) {
            this.visible()
            MainScope().launch {
                // Waits one second after the view is made visible, then scrolls the log to its
                // end.
                delay(1000)
                toLogBottom()
            }
            floatView?.gone()
        } else {
            isAdded = true
            val mWindowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val params = WindowManager.LayoutParams()
            params.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                // TYPE_APPLICATION_OVERLAY is the overlay window type from API 26 on, and older
                // releases use TYPE_PHONE.
                type = if (Build.VERSION.SDK_INT >= 26) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_PHONE
                }
                // With FLAG_NOT_TOUCH_MODAL, touches outside the window's bounds go to the windows
                // behind it.
                flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            }
            mWindowManager.addView(this, params)
        }
    }


}
