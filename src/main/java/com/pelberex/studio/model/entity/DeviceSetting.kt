/*
 * Open Parcelable setting pairing a required setting id with an optional value id; the nested
 * Value class holds one selectable choice.
 */
package com.pelberex.studio.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts

open class DeviceSetting(
    open val settingId: String,
    open var valueId: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DeviceSetting> {
        /**
         * Reads in the order writeToParcel writes, and always builds a plain DeviceSetting, so a
         * subclass instance comes back as the base type.
         */
        override fun createFromParcel(parcel: Parcel) = DeviceSetting(
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DeviceSetting?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Recomputed through DeviceSettingTexts on every access, never cached.
     */
    val realSettingId: String
        get() = DeviceSettingTexts.getRealSettingId(settingId)

    open class Value(
        val settingId: String,
        val valueId: String,
        var select: Boolean = false
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(settingId)
        parcel.writeString(valueId)
    }
}
