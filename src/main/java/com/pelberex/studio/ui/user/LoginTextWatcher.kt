/*
 * Watches the login input fields and, after each edit, enables the cbLogin button only while the
 * activity's isUnEnable property is false.
 */
package com.pelberex.studio.ui.user

import android.text.Editable
import android.text.TextWatcher

class LoginTextWatcher(private val activity: LoginActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        activity.viewBinding.cbLogin.isEnabled = !activity.isUnEnable
    }
}
