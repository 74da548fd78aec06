/*
 * Carries an OAuth token response and builds the Authorization header value from its type and
 * access token; writeToParcel and CREATOR must handle the same fields in the same order.
 */
package com.pelberex.platform.entity.youtube

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable so the token can be stored and travel in a Bundle or Intent; expires_in and expireAt
 * both default to zero when unset.
 */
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
    val authorization: String get() = "$token_type $access_token"

    override fun describeContents(): Int = 0

    /**
     * The write order is the parcel format. createFromParcel reads access_token, expires_in,
     * token_type, the three optional strings, then expireAt, so a reordered or added field must
     * change both methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(access_token)
        out.writeLong(expires_in)
        out.writeString(token_type)
        out.writeString(scope)
        out.writeString(id_token)
        out.writeString(refresh_token)
        out.writeLong(expireAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleToken> = object : Parcelable.Creator<GoogleToken> {
            // access_token and token_type are non-null, so a parcel without them throws at the !!
            // instead of yielding a partial token.
            override fun createFromParcel(parcel: Parcel) = GoogleToken(
                parcel.readString()!!, parcel.readLong(), parcel.readString()!!,
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong()
            )

            override fun newArray(size: Int): Array<GoogleToken?> = arrayOfNulls(size)
        }
    }
}
