/*
 * Holds one Wi-Fi network entry and lets Android pass it through a Parcel. writeToParcel and the
 * nested Creator handle the six fields in the same order, so both must change together. CREATOR
 * publishes that Creator as the static field Android looks up when unparcelling.
 */
package com.pelberex.studio.model.entity

import android.os.Parcel
import android.os.Parcelable

data class WifiInfo(
    val ssid: String,
    val pwd: String? = null,
    var select: Boolean = false,
    var signalLevel: Int = 0,
    val ip: String? = null,
    val isFooter: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ssid)
        out.writeString(pwd)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        out.writeInt(if (select) 1 else 0)
        out.writeInt(signalLevel)
        out.writeString(ip)
        out.writeInt(if (isFooter) 1 else 0)
    }

    class Creator : Parcelable.Creator<WifiInfo> {
        override fun createFromParcel(parcel: Parcel): WifiInfo =
            WifiInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<WifiInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiInfo> = Creator()
    }
}
