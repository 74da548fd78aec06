/*
 * A device setting identified by a setting id and an optional value id. It is made Parcelable by
 * writing both strings in order and reading them back in that same order through CREATOR.
 */
package com.pelberex.studio.model.response

import android.os.Parcel
import android.os.Parcelable

import com.pelberex.studio.model.entity.DeviceSetting

open class WorkModeSetting(
        override val settingId: String, override var valueId: String? = null
) : DeviceSetting(settingId, valueId) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(settingId)
        out.writeString(valueId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkModeSetting> = object :
                Parcelable.Creator<WorkModeSetting> {

            override fun createFromParcel(parcel: Parcel): WorkModeSetting {
                // Reads in write order. A null settingId throws through !!, while a null valueId
                // is kept. Subclasses such as VideoResolution come back as plain WorkModeSetting.
                return WorkModeSetting(parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<WorkModeSetting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
