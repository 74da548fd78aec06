/*
 * Shows the signed-in user's id, name and account value from MMKV, and offers sign-out, password
 * change and account removal. AppConfig.channel decides whether the account row is titled and
 * formatted as an email or as a phone number. Sign-out asks for confirmation in an AlertPop, then
 * removes the five session keys and calls ActivityStack to close activities except MainActivity.
 * The other two rows open ResetPasswordLauncher in "change_password" mode and
 * LogoutPromptActivity.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelberex.studio.AppConfig
import com.pelberex.studio.MainActivity
import com.pelberex.studio.R
import com.pelberex.studio.base.BaseActivity
import com.pelberex.studio.databinding.ActivityPersonalCenterBinding
import com.pelberex.studio.utils.ActivityStack
import com.pelberex.studio.utils.PopupViewHelper.showWithCustom
import com.pelberex.studio.utils.ValidatorUtils
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.widget.AlertPop
import com.pelberex.studio.storage.MmkvHolder

class PersonalCenterActivity : BaseActivity<ActivityPersonalCenterBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalCenterActivity::class.java))
        }
    }

    private val isMailLogin = AppConfig.channel

    override fun initData() {
        // Each read falls back to an empty string, so each view receives a non-null string even
        // when a key is absent.
        val name = MmkvHolder.mmkv.decodeString("user_name", "") ?: ""
        val phoneNumber = MmkvHolder.mmkv.decodeString("user_phone", "") ?: ""
        val userId = MmkvHolder.mmkv.decodeString("user_id", "") ?: ""
        viewBinding.tvUserId.text = userId
        viewBinding.tvUserName.text = name;
        if (isMailLogin) {
            viewBinding.tvPhoneTitle.text = getString(R.string.s208)
            viewBinding.tvPhoneOrEmail.text = ValidatorUtils.email(phoneNumber)
        } else {
            viewBinding.tvPhoneTitle.text = getString(R.string.s207)
            viewBinding.tvPhoneOrEmail.text = ValidatorUtils.mobilePhone(phoneNumber)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        viewBinding.tvSignOut.setOnClickDebounce {
            // The trailing lambda sets the title, content and confirm button before showWithCustom
            // displays the dialog; nothing is cleared unless the confirm listener runs.
            AlertPop(this@PersonalCenterActivity) {
                setTitle(getString(R.string.s233))
                setContent(getString(R.string.s234))
                setConfirmTextColor(R.color.alert_blue)
                setConfirmText(getString(R.string.s209))
                // Sign out: drop the stored session and return to the main screen
                setOnConfirmListener {
                    it.dismiss()
                    // These are the same five keys that LogoutStateActivity blanks, so both paths
                    // leave the reads in initData returning their empty default.
                    MmkvHolder.mmkv.removeValueForKey("current_token")
                    MmkvHolder.mmkv.removeValueForKey("refresh_token")
                    MmkvHolder.mmkv.removeValueForKey("user_id")
                    MmkvHolder.mmkv.removeValueForKey("user_phone")
                    MmkvHolder.mmkv.removeValueForKey("user_name")
                    // This is ordered after the removals, so the stack is closed only once the
                    // session keys are gone.
                    ActivityStack.closeAllActivitiesExcept(MainActivity::class.java)
                }
            }.showWithCustom()
        }
        viewBinding.llChangePassword.setOnClickDebounce {
            ResetPasswordLauncher.startActivity(
                this@PersonalCenterActivity,
                "change_password"
            )
        }
        viewBinding.ivBack.setOnClickDebounce {
            finish()
        }
        viewBinding.tvLogout.setOnClickDebounce {
            LogoutPromptActivity.startActivity(this@PersonalCenterActivity)
        }
    }

    override fun fitStateBar() = true

}
