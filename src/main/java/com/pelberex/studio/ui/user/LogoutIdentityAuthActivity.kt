/*
 * Runs the identity check before account deletion: it shows the stored account in a locked field,
 * asks LogoutIdentityAuthViewModel for a verification code, then submits the typed code to cancel
 * the account. Results come back through the LiveData observers set in initData, which toast
 * errors or open the logout-state screen. The isMailLogin flag decides how the account is shown
 * and which platform type the code request sends.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import androidx.activity.viewModels
import com.pelberex.studio.AppConfig
import com.pelberex.studio.DrawableResources
import com.pelberex.studio.MainActivity
import com.pelberex.studio.StringResIds
import com.pelberex.studio.databinding.ActivityLogoutIdentityAuthenticationBinding
import com.pelberex.studio.utils.ActivityStack
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.ValidatorUtils
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import dagger.hilt.android.AndroidEntryPoint
import com.pelberex.studio.storage.MmkvHolder

@AndroidEntryPoint
class LogoutIdentityAuthActivity : Hilt_LogoutIdentityAuthActivity<ActivityLogoutIdentityAuthenticationBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // Launches with a plain intent and no extras, so the screen reads the account from
            // storage instead.
            context.startActivity(Intent(context, LogoutIdentityAuthActivity::class.java))
        }
    }

    private val viewModel by viewModels<LogoutIdentityAuthViewModel>()

    /**
     * Read once when the activity is created; true treats the stored account as an email, false as
     * a mobile number.
     */
    private val isMailLogin = AppConfig.channel

    override fun fitStateBar() = true

    override fun initView(savedInstanceState: Bundle?) {
        // The button starts disabled, and its click handler below still rejects a blank code on
        // its own.
        viewBinding.cbNextStep.isEnabled = false
        viewBinding.ivBack.setOnClickDebounce { finish() }
        // Falls back to an empty string when nothing is stored, and this same raw value is sent as
        // the account in the code request.
        val phoneNumber = MmkvHolder.mmkv.decodeString("user_phone") ?: ""
        if (isMailLogin) {
            viewBinding.etAccount.setText(ValidatorUtils.email(phoneNumber))
        } else {
            viewBinding.etAccount.setText(ValidatorUtils.mobilePhone(phoneNumber))
        }
        viewBinding.etAccount.isEnabled = false
        // 获取验证码
        viewBinding.tvSendCode.setOnClickDebounce {
            if (isMailLogin) {
                // Type 3 is sent for both login kinds; only the platform type differs, 2 for email
                // and 1 for phone.
                viewModel.getCode(phoneNumber, 2, 3)
            } else {
                viewModel.getCode(phoneNumber, 1, 3)
            }
        }
        viewBinding.cbNextStep.setOnClickDebounce {
            // 验证码校验
            val verifyCode = viewBinding.etVerificationCode.text.toString()
            if (verifyCode.isBlank()) {
                ToastUtils.showToast(getString(StringResIds.s192))
                return@setOnClickDebounce
            }
            viewModel.userCancel(verifyCode)
        }
        viewBinding.cbCancel.setOnClickDebounce { finish() }
        // 验证码
        viewBinding.etVerificationCode.addTextChangedListener(mTextWatcher)
    }

    override fun initData() {
        viewModel.codeStatus.observe(this) {
            val code = it.code
            if (code != 0) {
                ToastUtils.showToast(it.msg)
                return@observe
            }
            viewBinding.tvSendCode.start()
            ToastUtils.showToast(getString(StringResIds.s201), DrawableResources.icon_toast_success)
        }
        viewModel.userCancelStatus.observe(this) {
            val code = it.code
            if (code == 0) {
                // On code 0 the activity stack is cleared down to MainActivity before the state
                // screen opens; any nonzero code is ignored with no message.
                ActivityStack.closeAllActivitiesExcept(MainActivity::class.java)
                val intent = Intent(this, LogoutStateActivity::class.java)
                intent.putExtra("user_logout_state", it.data?.status)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    private val mTextWatcher: TextWatcher = LogoutAuthTextWatcher(this)

    fun isUnEnable(): Boolean {
        return ValidatorUtils.isHint(viewBinding.etVerificationCode)
    }
}
