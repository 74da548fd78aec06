package com.pelberex.platform.entity.youtube

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets the token travel in a Bundle or Intent; expires_in and expireAt both default to
 * zero when unset.
 */
@Parcelize
data class GoogleToken(
    var access_token: String,
    var expires_in: Long = 0,
    var token_type: String,
    var scope: String? = null,
    var id_token: String? = null,
    var refresh_token: String? = null,
    var expireAt: Long = 0
) : Parcelable {

    //Authorization: <token_type> <access_token>
    fun getAuthorization(): String = "$token_type $access_token"
}
