/*
 * Holds a user's id, login and display name and parcels them as three strings, which the Creator
 * reads back in the same order.
 */
package com.pelberex.platform.entity.twitch

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val id: String,
    val login: String,
    val display_name: String
) : Parcelable {
    /**
     * The order here must match createFromParcel, which reads by position, so reordering one side
     * silently swaps fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(login)
        out.writeString(display_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    internal class Creator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }
}
