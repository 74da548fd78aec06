/*
 * Gives the SDK monitor its session id and common parameters on request; both methods return null,
 * so neither adds anything to reports.
 */
package com.volcengine.zeus.apm;

import com.bytedance.framwork.core.apm.SDKMonitor;

import java.util.Map;

public final class SdkExtendParamsProvider implements SDKMonitor.IGetExtendParams {
    final ZeusApmMonitor apm;

    public SdkExtendParamsProvider(ZeusApmMonitor apm) {
        this.apm = apm;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public Map<String, String> getCommonParams() {
        return null;
    }
}
