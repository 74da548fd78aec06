/*
 * Receives the result of the buffer flush that follows each monitored event and logs it at debug
 * level, without retrying.
 */
package com.volcengine.zeus.apm;

import com.bytedance.framwork.core.apm.SDKMonitor;
import com.volcengine.zeus.log.ZeusLogger;

public final class SdkReportResultCallback implements SDKMonitor.ICallback {
    final ZeusApmMonitor apm;

    public SdkReportResultCallback(ZeusApmMonitor apm) {
        this.apm = apm;
    }

    @Override
    public void callback(boolean result) {
        ZeusLogger.d("SDKMonitorHelper", "report result : " + result);
    }
}
