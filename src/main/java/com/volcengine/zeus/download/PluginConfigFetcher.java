/*
 * Runs one plugin's update check as a Runnable. It skips the check if the package was fetched
 * successfully within five minutes or if the network is down. Otherwise it takes the query
 * response cached on the Plugin, or posts device and plugin details to the query server, and then
 * acts on the returned data block. An uninstall or revert answer removes the plugin. A normal
 * answer starts a download, unless that version is already installed and interception applies, and
 * then blocks on the latch until PluginDownloadListener or PluginDownloadInterceptor counts it
 * down. Shared state lives on PluginFetchScheduler: lastFetchTimes is updated only after a
 * successful answer, and the finally block removes the package from fetchingPlugins whatever the
 * outcome.
 */
package com.volcengine.zeus.download;

import android.os.Build;
import android.text.TextUtils;

import com.volcengine.zeus.GlobalParam;
import com.volcengine.zeus.Zeus;
import com.volcengine.zeus.activitythread.PluginPaths;
import com.volcengine.zeus.log.ZeusLogger;
import com.volcengine.zeus.plugin.Plugin;
import com.volcengine.zeus.plugin.PluginManager;
import com.volcengine.zeus.util.PluginSharedPrefs;
import com.volcengine.zeus.util.ResultPair;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class PluginConfigFetcher extends DownloadTaskBase implements Runnable {
    /**
     * Count of one, released by the download listener on success or failure, or by the interceptor
     * when it skips the download. run() waits on it, so the task and its fetchingPlugins entry
     * last until the download ends.
     */
    final CountDownLatch latch;
    /**
     * Scheduler that holds the per-package lastFetchTimes and fetchingPlugins maps, which this
     * task reads and updates.
     */
    private final PluginFetchScheduler manager;
    private final String pluginPkg;

    public PluginConfigFetcher(final PluginFetchScheduler manager, final String pluginPkg) {
        this.manager = manager;
        this.pluginPkg = pluginPkg;
        this.latch = new CountDownLatch(1);
    }

    @Override
    public final void run() {
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            // A package with no entry counts as fetched at time 0, so the interval check passes.
            // With a last fetch at 1,000,000 ms and now 1,200,000 ms, the gap is 200,000 < 300,000
            // and the run is skipped.
            final Long lastFetchTime = this.manager.lastFetchTimes.get(this.pluginPkg);
            // Queries for the same plugin are throttled to one per five minutes
            if (currentTimeMillis - (lastFetchTime == null ? 0L : lastFetchTime) < 300000L) {
                ZeusLogger.d("Zeus/download_zeus", "asyncFetchPlugins skip. Short interval. " + this.pluginPkg);
            } else if (!PluginQueryClient.isNetworkAvailable(Zeus.getAppApplication())) {
                ZeusLogger.d("Zeus/download_zeus", "asyncFetchPlugins skip. Network off. " + this.pluginPkg);
            } else {
                final Plugin plugin = Zeus.getPlugin(this.pluginPkg);
                JSONObject response;
                String logId;
                // A response already stored on the Plugin is used in place of a network query, and
                // the log id is then empty.
                if (!TextUtils.isEmpty(plugin.response)) {
                    response = new JSONObject(plugin.response);
                    logId = "";
                } else {
                    final PluginQueryClient instance = PluginQueryClient.getInstance();
                    final String hostUrl = GlobalParam.getInstance().getHostUrl();
                    // An empty host URL from GlobalParam falls back to the built-in query
                    // endpoint.
                    final String queryUrl = TextUtils.isEmpty(hostUrl) ? "https://plugin-query.example/zeus/client/v2/query" : hostUrl;
                    // The request body starts from the plugin's version, md5 and range fields,
                    // then adds the device OS level, host package, brand, model and ABI.
                    final JSONObject buildPluginInfoJson = PluginDownloadJson.buildPluginInfoJson(this.pluginPkg);
                    PluginDownloadJson.putSafely(buildPluginInfoJson, "os_ver", Build.VERSION.SDK_INT);
                    PluginDownloadJson.putSafely(buildPluginInfoJson, "app_pkg", Zeus.getAppApplication().getPackageName());
                    PluginDownloadJson.putSafely(buildPluginInfoJson, "brand", Build.BRAND);
                    PluginDownloadJson.putSafely(buildPluginInfoJson, "model", Build.MODEL);
                    PluginDownloadJson.putSafely(buildPluginInfoJson, "host_abi", Zeus.getHostAbi());
                    // postRequest returns the parsed JSON and the server log id. A null JSON means
                    // an HTTP, empty-body or exception failure, and the run ends without updating
                    // lastFetchTimes, so the throttle is not reset.
                    final ResultPair result = instance.postRequest(queryUrl, buildPluginInfoJson.toString(), "application/json; charset=utf-8", this.pluginPkg);
                    response = (JSONObject) result.first;
                    logId = (String) result.second;
                    if (response == null) {
                        ZeusLogger.w("Zeus/download_zeus", "Request plugin failed! response is empty! pkg = " + this.pluginPkg + " logId = " + logId);
                        return;
                    }
                }
                final String optString = response.optString("error_msg", "");
                // A missing error_no counts as -1, so only an explicit 0 is treated as success.
                final int optInt = response.optInt("error_no", -1);
                if (optInt != 0) {
                    ZeusLogger.w("Zeus/download_zeus", "Request plugin failed! errorNo =[" + optInt + "] errorMsg=[" + optString + "] logId=[" + logId + "] pluginPkg=[" + this.pluginPkg + "]");
                } else {
                    // onFetchSuccess is called and the fetch time recorded only for error_no 0, so
                    // failed answers do not start the five-minute throttle.
                    this.manager.onFetchSuccess(this.pluginPkg);
                    this.manager.lastFetchTimes.put(this.pluginPkg, System.currentTimeMillis());
                    ZeusLogger.i("Zeus/download_zeus", "response:" + response + " logId:" + logId);
                    final JSONObject optJSONObject = response.optJSONObject("data");
                    if (optJSONObject != null) {
                        final PluginDownloadBean parsePluginDownloadBean = PluginDownloadJson.parsePluginDownloadBean(optJSONObject);
                        boolean shouldDownload;
                        // Only a bean flagged neither uninstall nor revert leads to a download.
                        // Either flag removes the plugin instead, and uninstall also asks
                        // PluginManager to take the internal plugin offline for that version.
                        if (!parsePluginDownloadBean.isUnInstall() && !parsePluginDownloadBean.isRevert()) {
                            shouldDownload = true;
                        } else {
                            final String s = parsePluginDownloadBean.isUnInstall() ? "unInstall" : "revert";
                            if (parsePluginDownloadBean.isUnInstall()) {
                                PluginManager.getInstance().tryOfflineInternalPlugin(parsePluginDownloadBean.mPackageName, parsePluginDownloadBean.mVersionCode);
                            }
                            ZeusLogger.d("pluginDownloadBean.".concat(s));
                            Zeus.unInstallPlugin(parsePluginDownloadBean.mPackageName);
                            shouldDownload = false;
                        }
                        if (shouldDownload) {
                            PluginSharedPrefs.getInstance().setLatestMd5(this.pluginPkg, parsePluginDownloadBean.mMd5);
                            final Plugin plugin2 = Zeus.getPlugin(parsePluginDownloadBean.mPackageName);
                            boolean intercepted;
                            // The download is intercepted only when the plugin exists, already has
                            // this version installed, and PluginPaths agrees to intercept. In that
                            // case run() does not wait on the latch.
                            if (plugin2 != null && plugin2.isVersionInstalled(parsePluginDownloadBean.mVersionCode)
                                    && PluginPaths.shouldInterceptDownload(parsePluginDownloadBean.mPackageName, parsePluginDownloadBean.mVersionCode)) {
                                ZeusLogger.w("Zeus/download_zeus", "interceptPluginDownload, packageName:" + parsePluginDownloadBean.mPackageName + " downloadVersionCode:" + parsePluginDownloadBean.mVersionCode);
                                intercepted = true;
                            } else {
                                intercepted = false;
                            }
                            if (!intercepted) {
                                // The API range is set on the Plugin for pluginPkg, the package
                                // this task was created for.
                                plugin.setApiCompatVersion(parsePluginDownloadBean.mVersionCode, parsePluginDownloadBean.mApiVersionMin, parsePluginDownloadBean.mApiVersionMax);
                                final PluginDownloadManager instance2 = PluginDownloadManager.getInstance();
                                final PluginDownloadListener listener = new PluginDownloadListener(instance2, parsePluginDownloadBean, this);
                                final PluginDownloadInterceptor interceptor = new PluginDownloadInterceptor(instance2, parsePluginDownloadBean, this);
                                // The file is named <package>_<md5>.jar in the download directory;
                                // for example, package a.b with md5 ff gives a.b_ff.jar. Wi-Fi is
                                // not required, and 5 retries plus the answer's backup URLs are
                                // passed to the downloader.
                                instance2.downloader.downloader(Zeus.getAppApplication(), parsePluginDownloadBean.mUrl, String.format("%s_%s.jar", parsePluginDownloadBean.mPackageName, parsePluginDownloadBean.mMd5), false, PluginPaths.getDownloadDir(), 5, "mime_type_plugin", parsePluginDownloadBean.mBackupUrlList, listener, interceptor);
                                // Wait until the listener or the interceptor releases the latch
                                this.latch.await();
                            }
                        } else {
                            // An uninstall or revert answer resets the stored md5 to "0".
                            PluginSharedPrefs.getInstance().setLatestMd5(this.pluginPkg, "0");
                        }
                    } else {
                        // Without a data block, the stored md5 is reset to "0", the same default
                        // that buildPluginInfoJson sends when nothing is stored.
                        PluginSharedPrefs.getInstance().setLatestMd5(this.pluginPkg, "0");
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception is logged and ends the run, including a JSON parse error or an
            // interrupt while waiting on the latch.
            ZeusLogger.w("Zeus/download_zeus", "Request plugin config failed!!! " + this.pluginPkg, ex);
        } finally {
            // Removing the package here lets the scheduler start a new fetch for it, whichever
            // path the run took.
            this.manager.fetchingPlugins.remove(this.pluginPkg);
        }
    }
}
