/*
 * Sets up analytics and crash monitoring once, then starts the SDK performance monitor only after
 * a device id arrives. init configures analytics, using alternate collector URIs when overseas,
 * registers an id observer, and may build the crash monitor. The observer later calls
 * startSdkMonitor, which launches the background flush task and initializes SDKMonitorUtils with
 * common parameters. monitorEvent turns JSON into string and double maps and flushes after every
 * event. init and startSdkMonitor each use double-checked locking with their own lock and volatile
 * flag.
 */
package com.volcengine.zeus.apm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import analytics.Analytics;
import analytics.AnalyticsConfig;
import analytics.UriConfigBuilder;

import com.apm.insight.MonitorCrash;
import com.bytedance.framwork.core.apm.SDKMonitorUtils;
import com.volcengine.zeus.GlobalParam;
import com.volcengine.zeus.Zeus;
import com.volcengine.zeus.util.DeviceIdHelper;
import com.volcengine.zeus.util.PreferenceHelper;
import com.volcengine.zeus.util.RegionHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class ZeusApmMonitor extends AbsApm {
    static final String APP_ID = "YOUR_APP_ID";

    private final Object initLock = new Object();
    private final Object startLock = new Object();

    private volatile boolean initialized = false;
    private volatile boolean started = false;

    @Override
    public void init() {
        // This check skips the lock once init has finished; the volatile flag makes that visible
        // to other threads, and the recheck under the lock stops two concurrent callers from
        // initializing twice.
        if (initialized) return;

        synchronized (initLock) {
            if (initialized) return;
            AnalyticsConfig initConfig = new AnalyticsConfig(APP_ID, "channel");
            if (RegionHelper.isOverseas()) {
                initConfig.setUriConfig(new UriConfigBuilder()
                        .setRegisterUri("http://collector.example/apm/device_register")
                        .setSendUris(new String[]{
                                "http://collector.example/monitor/collect/c/session",
                        }).build());
            }
            Analytics.init(Zeus.getAppApplication(), initConfig);
            // The observer receives the device id later and calls startSdkMonitor, so the SDK
            // monitor does not start until analytics has an id.
            Analytics.getInstance(APP_ID).addDataObserver(new ZeusIdLoadedObserver(this));
            if (!GlobalParam.getInstance().isCloseCrashMonitor()) {
                // Each bit of apmFlag turns on one crash feature: for example, 5 (0x01 | 0x04)
                // enables Java and native crash capture, while ANR monitoring and Java crash
                // registration stay off.
                int apmFlag = GlobalParam.getInstance().getApmFlag();
                MonitorCrash.Config config = MonitorCrash.Config.sdk(APP_ID)
                        .versionCode(1L)
                        .versionName("0.0.1-beta.4200.108-rmdexso.16")
                        .keyWords("com.volcengine.zeus")
                        .customData(new CrashUserDataProvider())
                        .enableJavaCrash((apmFlag & 0x01) != 0)
                        .enableAnrMonitor((apmFlag & 0x02) != 0)
                        .enableNativeCrash((apmFlag & 0x04) != 0)
                        .enableRegisterJavaCrash((apmFlag & 0x08) != 0)
                        .disableSelfMonitor()
                        .build();
                // Stored in the shared holder so reportError can reach it; it stays null when
                // crash monitoring is closed, and reportError then does nothing.
                CrashMonitorHolder.crashMonitor = MonitorCrash.initSDK(Zeus.getAppApplication(), config);
            }
            // Set last, so if any step above throws, the flag stays false and a later call runs
            // init again.
            initialized = true;
        }
    }

    @Override
    public void monitorEvent(String name, JSONObject metrics, JSONObject payload, JSONObject meta) {
        // metrics and payload must both be non-null because keys() is called on each directly;
        // metric values become strings through String.valueOf, so a JSON null is stored as "null".
        HashMap<String, String> metricsMap = new HashMap<>();
        Iterator<String> iterator = metrics.keys();
        String key;
        while (iterator.hasNext()) {
            key = iterator.next();
            metricsMap.put(key, String.valueOf(metrics.opt(key)));
        }
        HashMap<String, Double> payloadMap = new HashMap<>();
        iterator = payload.keys();
        while (iterator.hasNext()) {
            key = iterator.next();
            // Payload values that are missing or not numeric become -1: for example, "abc" maps to
            // -1.0, while 2.5 or "2.5" maps to 2.5.
            payloadMap.put(key, payload.optDouble(key, -1));
        }
        SDKMonitorUtils.getInstance(APP_ID).monitorEvent(name, metricsMap, payloadMap, meta);
        // Flushing after each event sends it out at once instead of leaving it in the buffer; the
        // callback only logs the result.
        SDKMonitorUtils.getInstance(APP_ID).flushBuffer(new SdkReportResultCallback(this));
    }

    @Override
    public void reportError(String tag, @NonNull Throwable ex) {
        // The shared static is read once into a local, so the null check and the call use the same
        // reference.
        MonitorCrash monitorCrash = CrashMonitorHolder.crashMonitor;
        if (monitorCrash != null) {
            monitorCrash.reportCustomErr(tag, "", ex);
        }
    }

    public static void startSdkMonitor(ZeusApmMonitor apm) {
        // Both id callbacks of the observer call this, maybe more than once; the volatile flag and
        // the lock let only the first call start the monitor.
        if (apm.started) return;
        synchronized (apm.startLock) {
            if (apm.started) return;
            // The flush task is started before initMonitor runs, and its first flush comes two
            // seconds later.
            com.volcengine.zeus.activitythread.TaskRunner.execute(new SdkFlushTask());

            // 初始化SDK埋点库
            Application context = Zeus.getAppApplication();
            // These common parameters go to initMonitor; if a put throws, the stack trace is
            // printed, the keys after it are skipped, and initialization continues with the keys
            // added so far.
            JSONObject common = new JSONObject();
            try {
                common.put("aid", APP_ID);
                common.put("host_aid", 1);
                common.put("device_id", DeviceIdHelper.getDeviceId());
                common.putOpt("sdk_version", "0.0.1-beta.4200.108-rmdexso.16");
                common.put("channel", "channel");
                common.putOpt("package_name", context.getPackageName());
                // The version lookup has its own catch, so a failed package lookup drops only
                // app_version and keeps every other key.
                try {
                    common.putOpt("app_version", "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
                } catch (Exception ignored) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            SDKMonitorUtils.setConfigUrl(APP_ID, Collections.singletonList("https://monitor-gateway.example/settings/get"));
            SDKMonitorUtils.setDefaultReportUrl(APP_ID, Collections.singletonList("https://monitor-gateway.example/monitor/collect/c/performance/"));
            SDKMonitorUtils.initMonitor(context, APP_ID, common, true, false, new SdkExtendParamsProvider(apm));
            // Set only after initMonitor returns, so if anything above throws, started stays false
            // and a later id callback tries again.
            apm.started = true;
        }
    }

    @Override
    public String getDid() {
        // The live id from analytics is used first; if analytics has no instance or its id is
        // empty, the saved zeus_did preference is used, with "0" when nothing was saved.
        Analytics apm = Analytics.getInstance(APP_ID);
        if (apm != null) {
            String did = apm.getDid();
            if (!TextUtils.isEmpty(did)) return did;
        }
        return PreferenceHelper.getInstance().preferences.getString("zeus_did", "0");
    }
}
