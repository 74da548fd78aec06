/*
 * Saves the authorized platforms to MMKV, sends the device the RTMP target built from the title
 * and cover, then presses the device OK button and signals that the live stream is ready; a failed
 * RTMP set stops early.
 */
package com.pelberex.studio.ui.live

import android.net.Uri
import com.pelberex.studio.storage.MmkvHolder
import com.pelberex.studio.StringResIds
import com.pelberex.studio.utils.ToastUtils

/**
 * 设置推流地址
 */
suspend fun DeviceLivePlatformViewModel.readToPublish(
    liveRoomTitle: String,
    coverUri: Uri,
) {
    //列表的时候只存对应的平台
    val newTempLiveCacheList =
        readAuthPlatformList.value?.map { it.platform } ?: emptyList()
    // Both caches are stored as sets, so duplicate entries collapse, and a null list stores an
    // empty set.
    MmkvHolder.mmkv.encode(
        "device_living_platforms",
        newTempLiveCacheList.toSet()
    )
    //存储平台和对应的名称
    val newTempLivePlatformNameCacheList = readAuthPlatformList.value?.map {
        // RTMP platforms are paired with their URL, and all other platforms with the user name.
        if (it.platform == "rtmp" || it.platform == "rtmp2") {
            "${it.platform}:${it.rtmpUrl}"
        } else {
            "${it.platform}:${it.userName}"
        }
    } ?: emptyList()
    MmkvHolder.mmkv.encode(
        "device_living_platforms_name",
        newTempLivePlatformNameCacheList.toSet()
    )
    val mMultiPlatformRtmp = requestSelectedPlatformRtmpUrl(liveRoomTitle, coverUri)
    val workComplete = onAirBluetoothApi.setRtmpUrl(mMultiPlatformRtmp, newTempLiveCacheList)
    if (workComplete.not()) {
        //rtmp设置失败
        ToastUtils.showToast(StringResIds.s251)
        // Returning here skips the OK button press and the ready event.
        return
    }
    //设置推流地址后，触发一次按下确认按钮
    publishLiveComplete.value = onAirBluetoothApi.clickDeviceOkButton()
    //通知直播已就绪
    deviceEventRepository.onLiveReady.emit(true)
}
