/*
 * Wraps one platform and activity so a caller can have the view model switch that platform's
 * account by suspending on execute.
 */
package com.pelberex.studio.ui.live

import androidx.fragment.app.FragmentActivity

class ChangePlatformAccountAction(
    private val model: DeviceLivePlatformViewModel,
    private val platform: String,
    private val activity: androidx.fragment.app.FragmentActivity
) {

    suspend fun execute() {
        model.changePlatformAccount(activity = activity, platform = platform)
    }
}
