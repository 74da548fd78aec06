/*
 * Carries three IP-related strings and lets Android move them through a Parcel. writeToParcel
 * writes them in constructor order and Creator reads them back in that order, so reordering either
 * side breaks unparcelling.
 */
package com.pelberex.studio.model.response

import android.os.Parcel
import android.os.Parcelable

data class CommonIPSetting(val enstaticIP: String, val staticIP: String, val GWIP: String) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(enstaticIP)
        out.writeString(staticIP)
        out.writeString(GWIP)
    }

    class Creator : Parcelable.Creator<CommonIPSetting> {
        override fun createFromParcel(parcel: Parcel): CommonIPSetting =
            CommonIPSetting(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<CommonIPSetting?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonIPSetting> = Creator()
    }
}
