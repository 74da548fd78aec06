/*
 * Lets a user ask for a verification code and set a new password, either as a forgotten-password
 * reset with a typed account or as a change-password flow for the account held in MMKV under
 * "user_phone". The launch intent picks the mode. initView then sets up the account field, the
 * input rules and the click handlers. Both the send-code and submit handlers check their input
 * locally before calling ResetPasswordViewModel. initData observes the view model's LiveData
 * results, showing toasts and finishing the screen when the password change succeeds.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import com.pelberex.studio.AppConfig
import com.pelberex.studio.StringResIds
import com.pelberex.studio.DrawableResources
import com.pelberex.studio.databinding.ActivityResetPasswordBinding
import com.pelberex.studio.utils.UrlCodecUtils.isNotNullOrEmpty
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.ValidatorUtils
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import dagger.hilt.android.AndroidEntryPoint
import com.pelberex.studio.storage.MmkvHolder

@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity<ActivityResetPasswordBinding>() {
    private val viewModel by viewModels<ResetPasswordViewModel>()
    /**
     * Starts in forgot-password mode and is replaced in initView with the intent extra, so every
     * handler that checks CHANGE_PASSWORD_KEY reads the launched mode.
     */
    private var activityType = FORGET_THE_PASSWORD_KEY
    private var account = ""
    // true when accounts of this channel are e-mail addresses instead of phone numbers
    private val isMailLogin = AppConfig.channel

    companion object {
        /**
         * The key is private, so callers must go through startActivity to pass the mode and
         * account.
         */
        private const val RESET_PASSWORD_TYPE_KEY = "reset_password_type"
        const val FORGET_THE_PASSWORD_KEY = "forget_the_password"
        const val CHANGE_PASSWORD_KEY = "change_password"
        const val ACCOUNT_INFO_KEY = "account_info"

        @JvmStatic
        fun startActivity(context: Context, type: String, account: String) {
            val intent = Intent(context, ResetPasswordActivity::class.java)
            intent.putExtra(RESET_PASSWORD_TYPE_KEY, type)
            intent.putExtra(ACCOUNT_INFO_KEY, account)
            context.startActivity(intent)
        }
    }

    override fun fitStateBar() = true

    /**
     * One watcher instance is attached to all three input fields at the end of initView.
     */
    private val mTextWatcher: TextWatcher = ResetPasswordTextWatcher(this)
    override fun initView(savedInstanceState: Bundle?) {
        // Submit starts disabled, so a click can't reach the view model before the watcher has
        // reacted to input.
        viewBinding.cbLogin.isEnabled = false
        activityType = intent.getStringExtra(RESET_PASSWORD_TYPE_KEY).toString()
        account = intent.getStringExtra(ACCOUNT_INFO_KEY).toString()
        // In change mode the stored account is formatted by ValidatorUtils for this channel and
        // shown, and the field is locked. The handlers later read the raw stored value, not this
        // text.
        if (activityType == CHANGE_PASSWORD_KEY) {
            val password = MmkvHolder.mmkv.decodeString("user_phone") ?: ""

            if (isMailLogin) {
                viewBinding.etPhoneOrMail.setText(ValidatorUtils.email(password))
            } else {
                viewBinding.etPhoneOrMail.setText(ValidatorUtils.mobilePhone(password))
            }
            viewBinding.etPhoneOrMail.isEnabled = false
            viewBinding.tvTitle.text = getString(StringResIds.s205)
        }else{
            viewBinding.etPhoneOrMail.setText("")
            viewBinding.etPhoneOrMail.isEnabled = true
            viewBinding.tvTitle.text = getString(StringResIds.s206)
        }

        // Runs after both branches, so a non-empty account extra replaces the field text in either
        // mode, even while the field is locked.
        if (account.isNotNullOrEmpty()) {
            viewBinding.etPhoneOrMail.setText(account)
        }

        // The account field is limited to 30 characters with e-mail input in mail channels, or 11
        // digits otherwise.
        if (isMailLogin) {
            viewBinding.etPhoneOrMail.hint = getString(StringResIds.s191)
            viewBinding.etPhoneOrMail.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            viewBinding.etPhoneOrMail.filters = arrayOf(InputFilter.LengthFilter(30))
        } else {
            viewBinding.etPhoneOrMail.hint = getString(StringResIds.s190)
            viewBinding.etPhoneOrMail.inputType = InputType.TYPE_CLASS_NUMBER
            viewBinding.etPhoneOrMail.filters = arrayOf(InputFilter.LengthFilter(11))
        }

        viewBinding.tvSendCode.setOnClickDebounce {
            if (isMailLogin) {
                sendEmailCode()
            } else {
                sendPhoneCode()
            }
        }

        // The icon's selected state tracks visibility: selected shows the password in plain text,
        // unselected masks it again.
        viewBinding.ivPwdVisible.setOnClickDebounce {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                viewBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                viewBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        viewBinding.cbLogin.setOnClickDebounce {

            // In change mode the account always comes from storage. Typed text is used only in
            // forgot-password mode.
            val phone  = if(activityType == CHANGE_PASSWORD_KEY){
                MmkvHolder.mmkv.decodeString("user_phone", "") ?: ""
            }else{
                viewBinding.etPhoneOrMail.text.toString()
            }

            val code = viewBinding.etVerificationCode.text.toString()
            val password = viewBinding.etPassword.text.toString()

            // The account checks apply only to forgot-password mode. A stored account is sent
            // without validation.
            if(activityType != CHANGE_PASSWORD_KEY){
                if (isMailLogin) {
                    if (phone.isBlank()) {
                        ToastUtils.showToast(getString(StringResIds.s191))
                        return@setOnClickDebounce
                    } else if (!ValidatorUtils.isEmail(phone)) {
                        ToastUtils.showToast(getString(StringResIds.s199))
                        return@setOnClickDebounce
                    }
                } else {
                    if (phone.isBlank()) {
                        ToastUtils.showToast(getString(StringResIds.s190))
                        return@setOnClickDebounce
                    } else if (!ValidatorUtils.isMobileSimple(phone)) {
                        ToastUtils.showToast(getString(StringResIds.s200))
                        return@setOnClickDebounce
                    }
                }
            }

            // The checks run in order and stop at the first failure with its own toast. For
            // example, a filled code with a blank password shows only the blank-password message.
            if (code.isBlank()) {
                ToastUtils.showToast(getString(StringResIds.s192))
                return@setOnClickDebounce
            } else if (password.isBlank()) {
                ToastUtils.showToast(getString(StringResIds.s193))
                return@setOnClickDebounce
            } else if (!ValidatorUtils.checkPwd(password)) {
                ToastUtils.showToast(getString(StringResIds.s236))
                return@setOnClickDebounce
            } else {
                // The last argument is 3 for mail channels and 4 otherwise.
                viewModel.changePassword(phone, code, password, if (isMailLogin) 3 else 4)
            }
        }

        viewBinding.ivBack.setOnClickDebounce { finish() }
        viewBinding.etPhoneOrMail.addTextChangedListener(mTextWatcher)
        viewBinding.etVerificationCode.addTextChangedListener(mTextWatcher)
        viewBinding.etPassword.addTextChangedListener(mTextWatcher)
    }

    /**
     * Returns ValidatorUtils.isHint over the account, code and password fields.
     */
    fun isUnEnable(): Boolean {
        return ValidatorUtils.isHint(
            viewBinding.etPhoneOrMail,
            viewBinding.etVerificationCode,
            viewBinding.etPassword
        )
    }

    /**
     * Uses the same account source and checks as the submit handler, so the code is requested for
     * the account that will be submitted.
     */
    private fun sendEmailCode() {
        val email = if(activityType == CHANGE_PASSWORD_KEY){
            MmkvHolder.mmkv.decodeString("user_phone", "") ?: ""
        }else{
            viewBinding.etPhoneOrMail.text.toString()
        }
        if(activityType != CHANGE_PASSWORD_KEY){
            if (email.isBlank()) {
                ToastUtils.showToast(getString(StringResIds.s191))
                return
            }
            if (!ValidatorUtils.isEmail(email)) {
                ToastUtils.showToast(getString(StringResIds.s199))
                return
            }
        }
        // The e-mail request passes 2 and 2, while the phone request passes 1 and 2.
        viewModel.getCode(email, 2, 2)

    }

    /**
     * The phone-channel counterpart of sendEmailCode, with a blank check and
     * ValidatorUtils.isMobileSimple in place of the e-mail checks.
     */
    private fun sendPhoneCode() {
        val phone = if(activityType == CHANGE_PASSWORD_KEY){
            MmkvHolder.mmkv.decodeString("user_phone", "") ?: ""
        }else{
            viewBinding.etPhoneOrMail.text.toString()
        }
        if(activityType != CHANGE_PASSWORD_KEY){
            if (phone.isBlank()) {
                ToastUtils.showToast(getString(StringResIds.s190))
                return
            }
            if (!ValidatorUtils.isMobileSimple(phone)) {
                ToastUtils.showToast(getString(StringResIds.s200))
                return
            }
        }
        viewModel.getCode(phone, 1, 2)
    }


    /**
     * Both observers are bound to this activity's lifecycle, and a response code of 0 counts as
     * success. Any other code shows the server's msg as a toast.
     */
    override fun initData() {
        viewModel.changePasswordStatus.observe(this@ResetPasswordActivity){
            if (it.code == 0) {
                ToastUtils.showToast(getString(StringResIds.s204), DrawableResources.icon_toast_success)
                // Closes the screen only after a successful change, so a failed attempt leaves the
                // entered values in place for a retry.
                finish()
            } else {
                ToastUtils.showToast(it.msg)
            }
        }
        viewModel.codeStatus.observe(this@ResetPasswordActivity){
            if (it.code == 0) {
                // tvSendCode.start() is called only on success, so a failed request leaves the
                // send-code view unchanged.
                viewBinding.tvSendCode.start()
                ToastUtils.showToast(getString(StringResIds.s201), DrawableResources.icon_toast_success)
            } else {
                ToastUtils.showToast(it.msg)
            }
        }
    }
}
