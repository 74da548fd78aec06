/*
 * Waits for the analytics library to report a device id, saves it, and starts the SDK monitor
 * through ZeusApmMonitor.startSdkMonitor; the config, A/B and vid callbacks do nothing.
 */
package com.volcengine.zeus.apm;

import android.text.TextUtils;

import analytics.DataObserver;

import com.volcengine.zeus.util.PreferenceHelper;

import org.json.JSONObject;

public final class ZeusIdLoadedObserver implements DataObserver {
    final ZeusApmMonitor apm;

    public ZeusIdLoadedObserver(ZeusApmMonitor apm) {
        this.apm = apm;
    }

    @Override
    public void onRemoteIdGet(boolean changed, String oldDid, String newDid, String oldIid, String newIid, String oldSsid, String newSsid) {
        // Unlike onIdLoaded, this saves newDid and starts the monitor even when the id is empty.
        PreferenceHelper.getInstance().saveDid(newDid);
        ZeusApmMonitor.startSdkMonitor(apm);
    }

    @Override
    public void onRemoteConfigGet(boolean changed, JSONObject config) {
    }

    @Override
    public void onRemoteAbConfigGet(boolean changed, JSONObject abConfig) {
    }

    @Override
    public void onAbVidsChange(String vids, String extVids) {
    }

    @Override
    public void onIdLoaded(String did, String iid, String ssid) {
        // An empty did means no id yet, so nothing is saved and the monitor waits for a later
        // callback.
        if (TextUtils.isEmpty(did)) {
            return;
        }
        PreferenceHelper.getInstance().saveDid(did);
        ZeusApmMonitor.startSdkMonitor(apm);
    }
}
