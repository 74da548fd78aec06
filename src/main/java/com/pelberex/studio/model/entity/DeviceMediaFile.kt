/*
 * Media file entry with name, path, thumbnail and URLs, a video flag and a mutable selection flag,
 * made Parcelable by hand so it can travel through parcels.
 */
package com.pelberex.studio.model.entity

import android.os.Parcel
import android.os.Parcelable

data class DeviceMediaFile(
    val name: String,
    val filePath: String,
    val thumb: String,
    val sourceUrl: String,
    val playbackUrl: String,
    val isVideo: Boolean,
    var select:Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Booleans go in as ints 1 or 0, and createFromParcel must read the seven fields back in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(name)
        parcel.writeString(filePath)
        parcel.writeString(thumb)
        parcel.writeString(sourceUrl)
        parcel.writeString(playbackUrl)
        parcel.writeInt(if (isVideo) 1 else 0)
        parcel.writeInt(if (select) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DeviceMediaFile> {
        /**
         * The !! assertions hold because every string field is non-null, so writeToParcel never
         * writes a null string.
         */
        override fun createFromParcel(parcel: Parcel) =
        DeviceMediaFile(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<DeviceMediaFile?> = arrayOfNulls(size)
    }

}
