/*
 * Shows the result of an account-removal request, chosen by an int extra. State 1 blanks the
 * stored session fields and shows the success layout, while any other value shows the error
 * layout. The finish button only closes the screen.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelberex.studio.R
import com.pelberex.studio.base.BaseActivity
import com.pelberex.studio.databinding.ActivityLogoutStateBinding
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible
import com.pelberex.studio.storage.MmkvHolder

class LogoutStateActivity : BaseActivity<ActivityLogoutStateBinding>() {

    companion object {
        const val USER_LOGOUT_STATE_KEY = "user_logout_state"

        @JvmStatic
        fun startActivity(context: Context, state: Int) {
            context.startActivity(
                Intent(context, LogoutStateActivity::class.java).putExtra(USER_LOGOUT_STATE_KEY, state)
            )
        }
    }

    private var state = 1

    override fun initData() {
        viewBinding.tvFinish.setOnClickDebounce {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra reads as 1, so launching without a state takes the success branch and
        // clears the session.
        state = intent.getIntExtra(USER_LOGOUT_STATE_KEY, 1)
        // 1 means the account was removed: clear the stored session
        if (state == 1) {
            // Keys are overwritten with empty strings rather than removed. Readers that decode
            // with an empty default, as PersonalCenterActivity does, see the same value either
            // way.
            MmkvHolder.mmkv.encode("current_token", "")
            MmkvHolder.mmkv.encode("refresh_token", "")
            MmkvHolder.mmkv.encode("user_id", "")
            MmkvHolder.mmkv.encode("user_phone", "")
            MmkvHolder.mmkv.encode("user_name", "")
            viewBinding.ivStatus.setBackgroundResource(R.drawable.logout_successful_icon)
            viewBinding.tvStatus.text = getString(R.string.s225)
            viewBinding.llSuccess.visible()
            viewBinding.llError.gone()
        } else {
            viewBinding.ivStatus.setBackgroundResource(R.drawable.logout_error_icon)
            viewBinding.tvStatus.text = getString(R.string.s226)
            viewBinding.llSuccess.gone()
            viewBinding.llError.visible()
        }
    }
}
