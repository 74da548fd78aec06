/*
 * Parcelable setting entry built on DeviceSetting, holding a setting id and an optional value id.
 * writeToParcel writes the id and then the value id, and Creator reads them back in that order.
 * Only the id is asserted non-null on the way back in.
 */
package com.pelberex.studio.model.response

import android.os.Parcel
import android.os.Parcelable

import com.pelberex.studio.model.entity.DeviceSetting

@Suppress("unused")
open class CommonSetting(
 override val settingId: String,
 override var valueId: String? = null
) : DeviceSetting(settingId, valueId) {
 override fun writeToParcel(out: Parcel, flags: Int) {
  out.writeString(settingId)
  out.writeString(valueId)
 }

 class Creator : Parcelable.Creator<CommonSetting> {
  override fun createFromParcel(parcel: Parcel): CommonSetting =
   CommonSetting(parcel.readString()!!, parcel.readString())

  override fun newArray(size: Int): Array<CommonSetting?> = arrayOfNulls(size)
 }

 companion object {
  @JvmField
  val CREATOR: Parcelable.Creator<CommonSetting> = Creator()
 }
}
