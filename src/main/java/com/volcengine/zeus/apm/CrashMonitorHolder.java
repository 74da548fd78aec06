/*
 * Holds the crash monitor set during init and read when reporting errors.
 */
package com.volcengine.zeus.apm;

import com.apm.insight.MonitorCrash;

public abstract class CrashMonitorHolder {
    static MonitorCrash crashMonitor;
}
