/*
 * Confirms a desktop login from a QR code payload passed in the launch intent. Tapping the login
 * button sends that payload through the view model. A response code of 0 shows a success toast and
 * closes the screen. Any error switches the screen into a retry state, where the same button opens
 * the scanner instead.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.pelberex.studio.DrawableResources
import com.pelberex.studio.StringResIds
import com.pelberex.studio.databinding.ActivityQrCodePcLoginBinding
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.ViewExtensions.invisible
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QRCodePCLoginActivity: Hilt_QRCodePCLoginActivity<ActivityQrCodePcLoginBinding>() {

    companion object {
        private const val PC_QR_CODE_KEY = "pc_qr_code"

        @JvmStatic
        fun start(context: Context, data: String) {
            context.startActivity(Intent(context, QRCodePCLoginActivity::class.java).putExtra(PC_QR_CODE_KEY, data))
        }
    }
    private val viewModel: QRCodePCLoginModel by viewModels()
    private var pcCode = ""
    // true until a login attempt fails; afterwards the login button reopens the scanner
    private var defaultState = true

    override fun fitStateBar() = true

    override fun initView(savedInstanceState: Bundle?) {
        // The payload is read once here and resent unchanged on each tap while the screen is in
        // its default state.
        pcCode = intent.getStringExtra(PC_QR_CODE_KEY).toString()

        viewBinding.tvLogin.setOnClickDebounce{
            if(defaultState){
                viewModel.scanCodeLogin(pcCode)
            }
            else{
                // Finishing after starting the scanner keeps this failed screen off the back
                // stack.
                QRCodeScanActivity.start(this@QRCodePCLoginActivity)
                finish()
            }
        }
        viewBinding.ivBack.setOnClickDebounce {
            finish()
        }

        viewBinding.tvCancelLogin.setOnClickDebounce {
            finish()
        }
    }

    override fun initData() {

        viewModel.codeLoginStatus.observe(this) {
            // Only a response code of 0 counts as success, so other codes leave the screen as it
            // is.
            if (it.code == 0) {
                ToastUtils.showToast(StringResIds.s307, DrawableResources.icon_toast_success)
                finish()
            }
        }

        viewModel.loginError.observe(this) {
            // Clearing this flag sends the next login tap to the scanner instead of resending the
            // payload. The cancel button is hidden and the button and hint texts change to match.
            defaultState = false
            viewBinding.tvCancelLogin.invisible()
            viewBinding.tvLogin.setText(getString(StringResIds.s296))
            viewBinding.tvHint1.setText(getString(StringResIds.s297))
            viewBinding.tvHint2.setText(getString(StringResIds.s298))
        }
    }

}
