/*
 * Receives the result of the final report flush started by the flush task and logs it at debug
 * level, whether it succeeded or failed.
 */
package com.volcengine.zeus.apm;

import com.bytedance.framwork.core.apm.SDKMonitor;
import com.volcengine.zeus.log.ZeusLogger;

public final class SdkFlushReportCallback implements SDKMonitor.ICallback {
    final SdkFlushTask flushTask;

    public SdkFlushReportCallback(SdkFlushTask flushTask) {
        this.flushTask = flushTask;
    }

    @Override
    public void callback(boolean result) {
        ZeusLogger.d("SDKMonitorHelper", "flush report result : " + result);
    }
}
