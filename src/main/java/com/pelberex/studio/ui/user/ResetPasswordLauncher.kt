/*
 * Opens ResetPasswordActivity with the reset type under "reset_password_type" and the account
 * under "account_info".
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent

object ResetPasswordLauncher {
    /**
     * The account defaults to an empty string, and an explicit null is still put as a null extra.
     */
    fun startActivity(context: Context, activityType: String, account: String? = "") {
        context.startActivity(Intent(context, ResetPasswordActivity::class.java).apply {
            putExtra("reset_password_type", activityType)
            putExtra("account_info", account)
        })
    }
}
