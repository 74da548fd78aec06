/*
 * Re-checks the reset password form after each edit, enabling cbLogin exactly when the activity's
 * isUnEnable() returns false.
 */
package com.pelberex.studio.ui.user

import android.text.Editable
import android.text.TextWatcher

class ResetPasswordTextWatcher(private val activity: ResetPasswordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        activity.viewBinding.cbLogin.isEnabled = !activity.isUnEnable()
    }
}
