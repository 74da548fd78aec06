/*
 * Flushes the SDK monitor buffer five times at two-second intervals, then requests a single report
 * flush, so reporting starts about ten seconds after launch.
 */
package com.volcengine.zeus.apm;

import android.os.SystemClock;

import com.bytedance.framwork.core.apm.SDKMonitorUtils;

/**
 * 确保落盘后就上报
 */
public final class SdkFlushTask implements Runnable {

    @Override
    public void run() {
        for (int index = 0; index < 5; index++) {
            // SystemClock.sleep blocks the calling thread and ignores interrupts.
            SystemClock.sleep(2 * 1000);
            SDKMonitorUtils.getInstance(ZeusApmMonitor.APP_ID).flushBuffer(new SdkFlushBufferCallback(SdkFlushTask.this));
        }
        SDKMonitorUtils.getInstance(ZeusApmMonitor.APP_ID).flushReport(new SdkFlushReportCallback(this));
    }
}
