package com.pelberex.studio.utils

import com.bytedance.android.dy.sdk.api.SdkInitConfig
import timber.log.Timber

/**
 * Logs how the Douyin SDK's start ended.
 */
class DYInstanceInitListener : SdkInitConfig.InitListener {
    override fun onInitFinished(success: Boolean) {
        // The result is only logged; nothing here retries a failed start.
        Timber.d("DouYin SDK started: $success")
    }
}
