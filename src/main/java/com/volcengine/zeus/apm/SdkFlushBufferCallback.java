/*
 * Receives the result of each buffer flush started by the flush task and logs it at debug level;
 * nothing else happens on success or failure.
 */
package com.volcengine.zeus.apm;

import com.bytedance.framwork.core.apm.SDKMonitor;
import com.volcengine.zeus.log.ZeusLogger;

public final class SdkFlushBufferCallback implements SDKMonitor.ICallback {
    final SdkFlushTask flushTask;

    public SdkFlushBufferCallback(SdkFlushTask flushTask) {
        this.flushTask = flushTask;
    }

    @Override
    public void callback(boolean result) {
        ZeusLogger.d("SDKMonitorHelper", "flush buffer result : " + result);
    }
}
