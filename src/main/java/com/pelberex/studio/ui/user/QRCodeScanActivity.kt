/*
 * Scans a code with the camera, reads its text as JSON into QrCodeInfo, checks server_version
 * against App.baseCountry, then sends qr_code to the view model. Frame analysis stops on each
 * result and restarts 3500 ms later, whatever the outcome. The view model's updateCodeStatus then
 * decides the result: code 0 opens QRCodePCLoginActivity with the stored scanCode and closes this
 * screen. Either a status or an error dismisses the loading popup that was shown before the
 * request. The activity adds itself to ActivityStack on create and removes itself on destroy.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.App
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.ResourceIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.model.response.BaseResp
import com.pelberex.studio.model.user.QrCodeInfo
import com.pelberex.studio.utils.ActivityStack
import com.pelberex.studio.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//扫描登录PC端的
@AndroidEntryPoint
class QRCodeScanActivity : Hilt_QRCodeScanActivity() {

    /**
     * Built on first use; tapping outside won't close it, so it stays up until a status or error
     * arrives.
     */
    private val loadingProgress by lazy {
        XPopup.Builder(this).dismissOnTouchOutside(false)
            .asLoading().setTitle("")
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, QRCodeScanActivity::class.java))
        }

        /**
         * Turns frame analysis back on; only the delayed handler post in onScanResultCallback
         * calls it.
         */
        private fun restoreAnalyzeImage(activity: QRCodeScanActivity) {
            activity.cameraScan.setAnalyzeImage(true)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.activity_qrcode_scan

    /**
     * Looks up the platform status_bar_height dimension by name; getIdentifier returns 0 when it
     * isn't found, giving a height of 0.
     */
    private fun getStatusBarHeight(context: Context): Int {
        val resourceId: Int =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }


    private val viewModel by viewModels<QRCodePCLoginModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.addActivity(this)
        findViewById<AppCompatImageView>(ResourceIds.iv_back).apply {
            val statusHeight = getStatusBarHeight(this@QRCodeScanActivity)
            // The cast requires the back button's parent to be a FrameLayout; the top margin moves
            // the button below the status bar.
            val params = layoutParams as FrameLayout.LayoutParams
            params.topMargin = statusHeight
            layoutParams = params
            setOnClickListener {
                finish()
            }

        }


        // A non-zero code only dismisses the popup, and scanning resumes through the delayed
        // restore.
        viewModel.updateCodeStatus.observe(this, Observer<BaseResp<Any>> {
            if (it.code == 0) {
                QRCodePCLoginActivity.start(this, scanCode)
                finish()
            }
            loadingProgress.dismiss()
        })

        viewModel.updateCodeError.observe(this, Observer<Throwable> {
            loadingProgress.dismiss()
        })

    }


    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        cameraScan.setPlayBeep(true)
    }

    /**
     * Decoding is limited to QR code formats.
     */
    override fun createAnalyzer(): Analyzer<Result> {
        val reader = DecodeConfig()
        reader.setHints(DecodeFormatManager.QR_CODE_HINTS)
        // 同时识别反色（亮度反转）的二维码
        reader.setSupportLuminanceInvert(true)
        return MultiFormatAnalyzer(reader)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.removeActivity(this)
    }


    /**
     * Holds qr_code from the last scan that passed the version check; it stays empty until then.
     */
    private var scanCode: String = ""


    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // 停止分析
        cameraScan.setAnalyzeImage(false)
        val code = result.result.text
        val gson = Gson()
        // The main-looper handler lets the finally block schedule the restore even after an early
        // return@launch.
        val handler = Handler(Looper.getMainLooper())
        // The JSON parse runs on Default; toasts, the popup and the request start back on Main.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val qrCodeInfo = withContext(Dispatchers.Default) {
                    gson.fromJson(code, QrCodeInfo::class.java)
                }
                val baseCountry = App.baseCountry
                // For example, "domestic" with server_version "2" shows s299 and sends nothing.
                // Any other baseCountry value skips the version check.
                if (baseCountry == "domestic") {
                    if (qrCodeInfo.server_version != "1") {
                        ToastUtils.showToast(StringResIds.s299)
                        return@launch
                    }
                } else if (baseCountry == "overseas") {
                    if (qrCodeInfo.server_version != "2") {
                        ToastUtils.showToast(StringResIds.s300)
                        return@launch
                    }
                }
                scanCode = qrCodeInfo.qr_code
                loadingProgress.show()
                viewModel.updateQRCodeStatus(scanCode)
            } catch (e: JsonSyntaxException) {
                // Scanned text that isn't valid JSON ends up here.
                ToastUtils.showToast(StringResIds.s302)
            } finally {
                // 延迟后恢复扫描分析
                handler.postDelayed({ restoreAnalyzeImage(this@QRCodeScanActivity) }, 3500)
            }
        }
    }
}
