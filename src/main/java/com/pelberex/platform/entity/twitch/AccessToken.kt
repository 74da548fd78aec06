/*
 * Holds a token response and parcels it, with the Creator reading the five fields in the order
 * writeToParcel writes them.
 */
package com.pelberex.platform.entity.twitch

import android.os.Parcel
import android.os.Parcelable

data class AccessToken(
    val access_token: String,
    val refresh_token: String,
    val expires_in: Long,
    val token_type: String,
    var expireAt: Long = 0
) : Parcelable {
    /**
     * Builds an HTTP Authorization header value in the Bearer scheme: a token abc gives "Bearer
     * abc".
     */
    val authorization: String
        get() = "Bearer $access_token"


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(access_token)
        out.writeString(refresh_token)
        out.writeLong(expires_in)
        out.writeString(token_type)
        // expireAt is the mutable field, defaulting to 0, and is written last, so a parcelled copy
        // carries whatever value it held at write time.
        out.writeLong(expireAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    internal class Creator : Parcelable.Creator<AccessToken> {
        override fun createFromParcel(parcel: Parcel): AccessToken =
            AccessToken(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong()
            )

        override fun newArray(size: Int): Array<AccessToken?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessToken> = Creator()
    }
}
