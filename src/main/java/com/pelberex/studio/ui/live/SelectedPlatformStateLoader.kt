/*
 * Rebuilds the auth platform list from the selected entries of the live platform list, refreshing
 * each entry's login state and user name, plus its stored URL for both RTMP kinds, before
 * publishing it.
 */
package com.pelberex.studio.ui.live

import com.pelberex.studio.storage.MmkvHolder
import com.pelberex.studio.StringResIds

class SelectedPlatformStateLoader(
    private val model: DeviceLivePlatformViewModel,
) {

    suspend fun execute() {
        val authPlatformListLiveData = model.readAuthPlatformList
        val lastLivePlatformList = model.livePlatformList.value
        // With no live list, the auth list is cleared to null rather than left stale.
        if (lastLivePlatformList == null) {
            authPlatformListLiveData.value = null
            return
        }

        // filter makes a new list holding the same entry objects, so the updates below also change
        // the live list's entries.
        val newAuthPlatformList = lastLivePlatformList.filter { it.select }

        for (platform in newAuthPlatformList) {
            val platformApi = model.getPlatformApi(platform.platform)
            if (platformApi != null) {
                platform.login = platformApi.isLogin()
                platform.userName =
                    platformApi.getUserName()
                        ?: model.application.getString(StringResIds.defaultUserName)
            } else {
                // Without an API, the entry shows as logged out under the default name.
                platform.login = false
                platform.userName =
                    model.application.getString(StringResIds.defaultUserName)
            }

            if (platform.platform == "rtmp") {
                platform.rtmpUrl =
                    MmkvHolder.mmkv.decodeString(
                        "KEY_CUSTOM_RTMP_URL",
                        ""
                    )
            }
            if (platform.platform == "rtmp2") {
                platform.rtmpUrl =
                    MmkvHolder.mmkv.decodeString(
                        "KEY_CUSTOM_RTMP_URL_2",
                        ""
                    )
            }

        }

        authPlatformListLiveData.value = newAuthPlatformList.toMutableList()
    }
}
