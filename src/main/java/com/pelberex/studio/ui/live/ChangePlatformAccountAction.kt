package com.pelberex.studio.ui.live

import androidx.fragment.app.FragmentActivity

class ChangePlatformAccountAction(
    private val model: DeviceLivePlatformViewModel,
    private val platform: String,
    private val activity: androidx.fragment.app.FragmentActivity
) {

    suspend fun execute() {
        val platformApi = model.getPlatformApi(platform)
        // Logout is skipped when no API exists for the platform, but login is still attempted so
        // the account can be set.
        platformApi?.logout()

        model.loginPlatform(activity = activity, platform = platform)
    }
}
