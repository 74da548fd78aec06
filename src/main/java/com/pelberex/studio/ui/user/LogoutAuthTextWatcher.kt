/*
 * Re-checks the logout identity form after every edit, so cbNextStep is enabled exactly when the
 * activity's isUnEnable() returns false, and this check runs on each change.
 */
package com.pelberex.studio.ui.user

import android.text.Editable
import android.text.TextWatcher

class LogoutAuthTextWatcher(private val activity: LogoutIdentityAuthActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        activity.viewBinding.cbNextStep.isEnabled = !activity.isUnEnable()
    }
}
