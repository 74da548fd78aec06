/*
 * Supplies custom data attached to crash reports for the crash monitor.
 */
package com.volcengine.zeus.apm;

import com.apm.insight.AttachUserData;
import com.apm.insight.CrashType;

import java.util.HashMap;
import java.util.Map;

public final class CrashUserDataProvider implements AttachUserData {
    @Override
    public Map<? extends String, ? extends String> getUserData(CrashType crashType) {
        // Every crash type gets a fresh, empty map, so no extra fields are attached.
        return new HashMap<>();
    }
}
