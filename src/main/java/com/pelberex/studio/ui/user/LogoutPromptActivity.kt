/*
 * Shows the account-removal notice. The stored "user_phone" value is displayed, formatted as an
 * email or a phone number depending on AppConfig.channel. A reminder text is built with one
 * highlighted phrase. Ticking the check box enables the continue button, which opens
 * LogoutIdentityAuthActivity, and the back button just finishes.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import com.pelberex.studio.AppConfig
import com.pelberex.studio.R
import com.pelberex.studio.base.BaseActivity
import com.pelberex.studio.databinding.ActivityLogoutPromptBinding
import com.pelberex.studio.utils.ValidatorUtils
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.storage.MmkvHolder

class LogoutPromptActivity : BaseActivity<ActivityLogoutPromptBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LogoutPromptActivity::class.java))
        }
    }

    private val isMailLogin = AppConfig.channel
    override fun initData() {
        // A missing key yields the default, and the elvis guard turns a null result into an empty
        // string, so the formatter gets a non-null argument.
        val phoneNumber = MmkvHolder.mmkv.decodeString("user_phone", "") ?: ""
        if (isMailLogin) {
            viewBinding.tvAccount.text = ValidatorUtils.email(phoneNumber)
        } else {
            viewBinding.tvAccount.text = ValidatorUtils.mobilePhone(phoneNumber)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        userAgreement()
        // The button's enabled state follows every change of the box, so unticking disables
        // continuing again.
        viewBinding.cbCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.cbLogin.isEnabled = isChecked
        }
        viewBinding.cbLogin.setOnClickDebounce {
            LogoutIdentityAuthActivity.startActivity(this)
        }

        viewBinding.ivBack.setOnClickDebounce {
            finish()
        }
    }

    private fun userAgreement() {
        val checkItemString = getString(R.string.s224)
        val text = getString(R.string.s223, checkItemString)
        // LinkMovementMethod routes taps inside the text to clickable spans; without it, a click
        // span on the phrase would not respond.
        viewBinding.tvImportantReminder.movementMethod = LinkMovementMethod.getInstance()
        val spannableString = SpannableString(text)
        // The formatted s223 text must contain the s224 text, because start comes from indexOf;
        // for example, a 6-character phrase found at index 10 gives the range 10 to 16.
        val start = spannableString.indexOf(checkItemString)
        val end = start + checkItemString.length
        val agreementColor = Color.parseColor("#1F71FF")
        spannableString.setSpan(
            ForegroundColorSpan(agreementColor),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            LogoutReminderSpan(this),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        viewBinding.tvImportantReminder.text = spannableString
    }

    override fun fitStateBar() = true
}
