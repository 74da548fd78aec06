/*
 * Holds a token reply and makes it Parcelable so Android can pass it between components, with
 * writeToParcel and Creator.createFromParcel handling fields in the same order.
 */
package com.pelberex.platform.entity.kwai

import android.os.Parcel
import android.os.Parcelable

data class KwaiTokenResp(
    val result: Int,
    val access_token: String,
    val expires_in: Long,
    var expiresTime: Long = 0,
    val refresh_token: String,
    val refresh_token_expires_in: Long,
    var refreshTokenExpiresTime: Long = 0,
    val scopes: List<String>,
    val error_msg: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in exactly this
     * sequence, so reordering either side shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(result)
        out.writeString(access_token)
        out.writeLong(expires_in)
        out.writeLong(expiresTime)
        out.writeString(refresh_token)
        out.writeLong(refresh_token_expires_in)
        out.writeLong(refreshTokenExpiresTime)
        out.writeStringList(scopes)
        out.writeString(error_msg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KwaiTokenResp> = Creator()
    }

    class Creator : Parcelable.Creator<KwaiTokenResp> {
        override fun createFromParcel(parcel: Parcel): KwaiTokenResp {
            // The !! on both token strings and the scope list throws if a null comes back, while
            // error_msg stays nullable.
            return KwaiTokenResp(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.createStringArrayList()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KwaiTokenResp?> {
            return arrayOfNulls(size)
        }
    }
}
