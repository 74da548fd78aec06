/*
 * Logs a coordinate pair and stores it in MMKV; latitude arrives first but is saved under
 * "latitude", longitude under "longitude".
 */
package com.pelberex.studio.ui.live

import com.pelberex.studio.storage.MmkvHolder
import com.pelberex.studio.utils.LogUtils

/**
 * 保存位置信息的Lambda实现
 */
object SaveLocationAction : (Double, Double) -> Unit {
    override fun invoke(lat: Double, lon: Double) {
        LogUtils.e("lat:$lat--lon:$lon")
        MmkvHolder.mmkv.encode("longitude", lon)
        MmkvHolder.mmkv.encode("latitude", lat)
    }
}
