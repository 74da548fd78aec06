/*
 * Carries a user-profile response made of an integer result, an optional error message and a
 * nested profile of seven strings, and passes it between Android components as a Parcelable. The
 * outer writeToParcel writes the result and the message, then has the nested UserInfo append its
 * own fields to the same parcel. The outer Creator reads them back in that exact order and hands
 * the rest of the parcel to UserInfo.CREATOR. Any change to field order must be made on both sides
 * at once.
 */
package com.pelberex.platform.entity.kwai

import android.os.Parcel
import android.os.Parcelable

class KwaiUserInfo(
        val result: Int,
        val error_msg: String?,
        val user_info: UserInfo
) : Parcelable {


    class UserInfo(
            val name: String,
            val sex: String,
            val fan: String,
            val follow: String,
            val head: String,
            val bigHead: String,
            val city: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(sex)
            out.writeString(fan)
            out.writeString(follow)
            out.writeString(head)
            out.writeString(bigHead)
            out.writeString(city)
        }

        internal class Creator : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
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

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(result)
        out.writeString(error_msg)
        // The nested profile is written inline rather than through writeParcelable, so no class
        // name comes before it, and reading must call UserInfo.CREATOR directly.
        user_info.writeToParcel(out, flags)
    }

    internal class Creator : Parcelable.Creator<KwaiUserInfo> {
        /**
         * error_msg is read without !!, so a null message survives the round trip.
         */
        override fun createFromParcel(parcel: Parcel): KwaiUserInfo =
                KwaiUserInfo(
                        parcel.readInt(),
                        parcel.readString(),
                        UserInfo.CREATOR.createFromParcel(parcel)
                )

        override fun newArray(size: Int): Array<KwaiUserInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KwaiUserInfo> = Creator()
    }
}
