/*
 * Starts the DouYin SDK with a privacy config that forbids reading operator info, ICCID, IMEI and
 * MAC, and sets it to initialise broadcast only. It then starts broadcasting and afterwards
 * initialises Bugly crash reporting. The SDK is initialised before startBroadcast is called on the
 * same instance, and the calls keep that order.
 */
package com.pelberex.studio.utils

import android.app.Application
import com.bytedance.android.dy.sdk.DouYinSDK
import com.bytedance.android.dy.sdk.api.SdkInitConfig
import com.bytedance.android.dy.sdk.api.privacy.DYPrivacyConfig
import com.tencent.bugly.crashreport.CrashReport

object DouYinInitializer {
    fun init(context: Application) {
        DouYinSDK.getInstance().init(
            SdkInitConfig.Builder(context,
                "YOUR_DOUYIN_APP_ID",
                "Sample App",
                "2.1.4",
                87L).privacyConfig(
                DYPrivacyConfig.Builder()
                .isCanUseOperatorInfo(false)
                .isCanUseIccId(false)
                .isCanUseImei(false)
                .isCanUseMac(false)
                .build())
                .authInjection(null)
                .isInitBroadcast(true)
                .initBroadcastOnly(true)
                .initializeListener(DYInstanceInitListener()).isNightMode(false).build()
        )

        DouYinSDK.getInstance().startBroadcast();

        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
    }
}
