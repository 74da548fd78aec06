/*
 * Logs in to one platform through its API, marks that platform's entry in the view model's auth
 * list as logged in with a user name, and posts it as the login event.
 */
package com.pelberex.studio.ui.live

import androidx.fragment.app.FragmentActivity
import com.pelberex.studio.StringResIds

class PlatformLoginAction(
    private val model: DeviceLivePlatformViewModel,
    private val platform: String,
    private val activity: androidx.fragment.app.FragmentActivity,
) {

    suspend fun execute() {
        // A platform with no API returns early and posts no event at all.
        val api = model.getPlatformApi(platform) ?: return
        val login = api.loginOrStart(activity, model.application)

        val platformLoginEventLiveData = model.platformLoginEvent
        val authPlatformListLiveData = model.readAuthPlatformList
        val authPlatformList = authPlatformListLiveData.value
        if (authPlatformList != null) {
            // With no auth list or no matching entry, null is posted instead.
            val item = authPlatformList.find { it.platform == platform }
            if (item != null) {
                item.login = login
                // Uses the default user-name string when the API reports none.
                item.userName = api.getUserName()
                    ?: model.application.getString(StringResIds.defaultUserName)
                platformLoginEventLiveData.value = item
            } else {
                platformLoginEventLiveData.value = null
            }
        } else {
            platformLoginEventLiveData.value = null
        }
    }
}
