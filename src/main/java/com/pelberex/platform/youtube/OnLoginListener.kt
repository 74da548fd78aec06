/*
 * Receives a Google sign-in outcome: the signed-in account, or the failure.
 */
package com.pelberex.platform.youtube

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

interface OnLoginListener {

    fun onSuccess(account: GoogleSignInAccount)
    fun onFailed(e: Throwable)
}
