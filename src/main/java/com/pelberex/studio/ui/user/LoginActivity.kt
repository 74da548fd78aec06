/*
 * Signs a user in by email or phone, chosen once from AppConfig.channel, using either a
 * verification code or a password, switched by two tabs. Input is checked here and then handed to
 * LoginViewModel. Results come back through two LiveData observers registered in initData. A
 * successful login stores tokens and user fields in mmkv and closes the screen. The login button
 * is enabled only when isUnEnable is false, and that value is recomputed whenever the tab changes.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan

import androidx.activity.viewModels

import com.pelberex.studio.storage.mmkv

import com.pelberex.studio.AppConfig
import com.pelberex.studio.R
import com.pelberex.studio.databinding.ActivityLoginBinding
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.ValidatorUtils
import com.pelberex.studio.utils.ViewExtensions.invisible
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    /**
     * Created lazily on first access and scoped to this activity, so the observers and the click
     * handlers share one instance.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    /**
     * true使用验证码登录
     */
    private var isCodeLogin = true

    /**
     * Read once when the activity is constructed, so the email-or-phone mode stays fixed for the
     * life of the screen.
     */
    private val isMailLogin = AppConfig.channel

    override fun fitStateBar(): Boolean = true

    /**
     * The same watcher instance is attached to all four input fields at the end of initView.
     */
    private val mTextWatcher: TextWatcher = LoginTextWatcher(this)

    /**
     * The getter reruns on every read, so it always reflects the current tab. For example, with
     * mail mode on and password login selected, it checks etMail together with etPassword.
     */
    val isUnEnable: Boolean
        get() {
            val (editPhoneNum, editPsd) = if (isMailLogin) {
                viewBinding.etMail to if (isCodeLogin) {
                    viewBinding.etVerificationCode
                } else {
                    viewBinding.etPassword
                }
            } else {
                viewBinding.etPhone to if (isCodeLogin) {
                    viewBinding.etVerificationCode
                } else {
                    viewBinding.etPassword
                }
            }
            return ValidatorUtils.isHint(editPhoneNum, editPsd)
        }

    /**
     * Checks that the email is not blank and is well formed, each failure showing its own toast.
     * Only then does it ask the view model for a code with platformType 2.
     */
    private fun sendEmailCode() {
        val toEmail = viewBinding.etMail.text.toString()
        if (toEmail.isBlank()) {
            ToastUtils.showToast(getString(R.string.s191))
            return
        }
        // 检测邮箱是否合法
        if (!ValidatorUtils.isEmail(toEmail)) {
            ToastUtils.showToast(getString(R.string.s199))
            return
        }
        loginViewModel.getCode(
            phone = toEmail,
            platformType = 2,
            type = 3
        )
    }

    /**
     * Works like sendEmailCode but validates the phone field with isMobileSimple and sends
     * platformType 1.
     */
    private fun sendPhoneCode() {
        val phone = viewBinding.etPhone.text.toString()
        if (phone.isBlank()) {
            ToastUtils.showToast(getString(R.string.s190))
            return
        }
        // 检测手机号是否合法
        if (!ValidatorUtils.isMobileSimple(phone)) {
            ToastUtils.showToast(getString(R.string.s200))
            return
        }
        loginViewModel.getCode(
            phone = phone,
            platformType = 1,
            type = 3
        )
    }

    /**
     * Builds the consent sentence from a format string and turns the agreement and privacy
     * substrings into colored, clickable links.
     */
    private fun userAgreement() {
        // 协议部分内容
        val agreement = getString(R.string.s150)
        // 隐私部分内容
        val privacy = getString(R.string.s151)
        // 开启文本点击事件的方式
        viewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // 设置文字内容
        viewBinding.tvContent.text =
            SpannableString(getString(R.string.s211, agreement, privacy)).apply {
                // 设置协议字体颜色
                val agreementStart = indexOf(agreement)
                // indexOf finds the first occurrence, so the color and the click target land on
                // the first place the agreement text appears in the formatted sentence.
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#1F71FF")), agreementStart,
                    agreementStart + agreement.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // 设置隐私字体颜色
                val privacyStart = indexOf(privacy)
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#1F71FF")), privacyStart,
                    privacyStart + privacy.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The clickable span covers the same range as the color span. It only receives
                // taps because LinkMovementMethod was set on tvContent above.
                setSpan(
                    AgreementClickableSpan(
                        this@LoginActivity
                    ), agreementStart, (agreementStart + agreement.length),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    PrivacyClickableSpan(
                        this@LoginActivity
                    ), privacyStart, (privacyStart + privacy.length),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
    }

    override fun initData() {
        // Observers are bound to this activity's lifecycle. They deliver results only while the
        // screen is at least started.
        loginViewModel.codeStatus.observe(this) { code ->
            if (code.code == 0) {
                // Code 0 means the send succeeded, so start() is called on the send-code view
                // before the success toast. Any other code shows the server message.
                viewBinding.tvSendCode.start()
                ToastUtils.showToast(getString(R.string.s201), R.drawable.icon_toast_success)
            } else {
                ToastUtils.showToast(code.msg)
            }
        }
        loginViewModel.loginInfo.observe(this) { info ->
            when (info.code) {
                0 -> {
                    // If the code is 0 but data is null, nothing is stored, no toast is shown and
                    // the screen stays open.
                    info.data?.let {
                        mmkv.encode("current_token", it.token)
                        mmkv.encode("refresh_token", it.refresh_token)
                        mmkv.encode("user_name", it.user_info?.nick_name)
                        // A missing sex is stored as 0, while missing name and id values are
                        // passed through as null.
                        mmkv.encode("user_sex", it.user_info?.sex ?: 0)
                        mmkv.encode("user_id", it.user_info?.user_id)
                        // The account saved matches the login mode: the email in mail mode,
                        // otherwise the phone number.
                        mmkv.encode(
                            "user_phone",
                            if (isMailLogin) it.user_info?.email else it.user_info?.phone_num
                        )
                        ToastUtils.showToast(getString(R.string.s202), R.drawable.icon_toast_success)
                        finish()
                    }
                }

                else -> {
                    ToastUtils.showToast(info.msg)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        userAgreement()
        // Starts disabled. It is re-enabled only when the tab handlers below assign it from
        // isUnEnable.
        viewBinding.cbLogin.isEnabled = false
        if (isMailLogin) {
            viewBinding.etMail.visible()
            viewBinding.etPhone.invisible()
        } else {
            viewBinding.etMail.invisible()
            viewBinding.etPhone.visible()
        }
        viewBinding.ivBack.setOnClickDebounce {
            finish()
        }
        viewBinding.tvSendCode.setOnClickDebounce {
            if (isMailLogin) sendEmailCode() else sendPhoneCode()
        }
        // The view's selected state tracks visibility. When selected, the password is shown in
        // plain text; otherwise it is masked again.
        viewBinding.ivPwdVisible.setOnClickDebounce { it ->
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                viewBinding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                viewBinding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }
        viewBinding.tvPassLogin.setOnClickDebounce {
            isCodeLogin = false
            viewBinding.tvHint.invisible()
            viewBinding.llCode.invisible()
            viewBinding.llPsd.visible()
            // Recomputed right after isCodeLogin changes, so the button reflects the field pair
            // that is now active.
            viewBinding.cbLogin.isEnabled = !isUnEnable
        }
        viewBinding.tvCodeLogin.setOnClickDebounce {
            isCodeLogin = true
            viewBinding.tvHint.visible()
            viewBinding.llPsd.invisible()
            viewBinding.llCode.visible()
            viewBinding.cbLogin.isEnabled = !isUnEnable
        }
        // Checks run in a fixed order: account blank, account format, then code or password blank,
        // then the agreement checkbox. The first failure shows a toast and stops the request.
        viewBinding.cbLogin.setOnClickDebounce {
            val phoneNum = viewBinding.etPhone.text.toString()
            val emailPhone = viewBinding.etMail.text.toString()
            val vCode = viewBinding.etVerificationCode.text.toString()
            val password = viewBinding.etPassword.text.toString()
            if (isMailLogin) {
                if (emailPhone.isBlank()) {
                    ToastUtils.showToast(getString(R.string.s191))
                    return@setOnClickDebounce
                }
                // 检测邮箱是否合法
                if (!ValidatorUtils.isEmail(emailPhone)) {
                    ToastUtils.showToast(getString(R.string.s199))
                    return@setOnClickDebounce
                }
            } else {
                if (phoneNum.isBlank()) {
                    ToastUtils.showToast(getString(R.string.s190))
                    return@setOnClickDebounce
                }
                // 检测手机号是否合法
                if (!ValidatorUtils.isMobileSimple(phoneNum)) {
                    ToastUtils.showToast(getString(R.string.s200))
                    return@setOnClickDebounce
                }
            }
            if (isCodeLogin) {
                if (vCode.isBlank()) {
                    ToastUtils.showToast(getString(R.string.s192))
                    return@setOnClickDebounce
                }
            } else {
                if (password.isBlank()) {
                    ToastUtils.showToast(getString(R.string.s193))
                    return@setOnClickDebounce
                }
            }
            if (!viewBinding.cbCheckBox.isChecked) {
                ToastUtils.showToast(getString(R.string.s212), R.drawable.icon_toast_warning)
                return@setOnClickDebounce
            }
            // Both login calls use type 3 for email and 4 for phone, and pass the account from
            // whichever field the mode uses.
            if (isCodeLogin) {
                loginViewModel.codeLogin(
                    type = if (isMailLogin) 3 else 4,
                    account = if (isMailLogin) emailPhone else phoneNum,
                    checkCode = vCode
                )
            } else {
                loginViewModel.pwdLogin(
                    type = if (isMailLogin) 3 else 4,
                    account = if (isMailLogin) emailPhone else phoneNum,
                    pwd = password
                )
            }
        }
        //忘记密码
        viewBinding.tvForgetPassword.setOnClickDebounce {
            // Passes the current account text along even if it is empty, so the reset screen can
            // prefill it.
            ResetPasswordActivity.startActivity(
                this,
                "forget_the_password",
                if (isMailLogin) viewBinding.etMail.text.toString() else viewBinding.etPhone.text.toString()
            )
        }
        // Listeners are attached to every field, including the ones hidden in the current mode.
        viewBinding.etMail.addTextChangedListener(mTextWatcher)
        viewBinding.etPhone.addTextChangedListener(mTextWatcher)
        viewBinding.etPassword.addTextChangedListener(mTextWatcher)
        viewBinding.etVerificationCode.addTextChangedListener(mTextWatcher)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
