/*
 * Singleton that holds the IDownloader used for plugin downloads, plus static helpers around it.
 * The helpers check whether an archive for a version is already in the download directory, report
 * download events to MonitorReporter, and verify a finished file. onDownloadSuccess checks the
 * file's md5 against the bean and its ABI against the host. A file that passes is installed
 * through PluginManager; one that fails is deleted and a failure state is posted. The downloader
 * is chosen once, when getInstance first builds the instance.
 */
package com.volcengine.zeus.download;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.volcengine.zeus.GlobalParam;
import com.volcengine.zeus.Zeus;
import com.volcengine.zeus.ZeusPluginStateListener;
import com.volcengine.zeus.activitythread.PluginAbiChecker;
import com.volcengine.zeus.activitythread.PluginPaths;
import com.volcengine.zeus.log.ZeusLogger;
import com.volcengine.zeus.plugin.Plugin;
import com.volcengine.zeus.plugin.PluginManager;
import com.volcengine.zeus.util.DigestUtils;

import java.io.File;

import monitor.MonitorCodes;
import monitor.MonitorReporter;

import org.json.JSONException;
import org.json.JSONObject;

import reportutil.ReportValues;

public final class PluginDownloadManager {
    private static volatile PluginDownloadManager instance;
    /**
     * Set once in the constructor, from the GlobalParam provider when it supplies one, otherwise
     * DefaultDownloader. PluginConfigFetcher calls it directly.
     */
    IDownloader downloader;

    private PluginDownloadManager() {
        final IDownloaderProvider iDownloaderProvider = GlobalParam.getInstance().getDownloaderProvider();
        if (iDownloaderProvider != null) {
            this.downloader = iDownloaderProvider.getDownloader();
        }
        // Covers both a missing provider and a provider that returns null.
        if (this.downloader == null) {
            this.downloader = new DefaultDownloader();
        }
    }

    public static void reportDownloadEvent(final String event, final int statusCode, final String packageName, final int versionCode) {
        // A duration of -1 marks events reported without timing, such as a start or a failure.
        reportDownloadEventWithDuration(event, statusCode, packageName, versionCode, -1L);
    }

    private static boolean checkPluginDownloaded(@NonNull final String packageName, final int versionCode) {
        try {
            final File[] listFiles = new File(PluginPaths.getDownloadDir()).listFiles();
            if (listFiles != null) {
                for (final File file : listFiles) {
                    // The file-name substring match is only a prefilter. The archive's own package
                    // name and version code decide the result, so a file for another version of
                    // the package does not count.
                    if (file.getName().contains(packageName)) {
                        final PackageInfo packageInfo = Zeus.getAppApplication().getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
                        if (packageInfo != null && TextUtils.equals(packageInfo.packageName, packageName) && packageInfo.versionCode == versionCode) {
                            return true;
                        }
                    }
                }
            }
        }
        catch (Exception ex) {
            // A listing or parse error is logged and treated as not downloaded.
            ZeusLogger.w("Zeus/download_zeus", "isPluginDownloaded failed.", ex);
        }
        return false;
    }

    public static boolean isPluginDownloaded(final String packageName, final int versionCode) {
        return checkPluginDownloaded(packageName, versionCode);
    }

    public static PluginDownloadManager getInstance() {
        // Double-checked locking; the volatile field makes the fully constructed instance visible
        // to other threads.
        if (PluginDownloadManager.instance == null) {
            synchronized (PluginDownloadManager.class) {
                if (PluginDownloadManager.instance == null) {
                    PluginDownloadManager.instance = new PluginDownloadManager();
                }
            }
        }
        return PluginDownloadManager.instance;
    }

    private static void reportDownloadEventWithDuration(final String event, final int statusCode, final String packageName, final int versionCode, final long duration) {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject jsonObject2 = new JSONObject();
        final JSONObject jsonObject3 = new JSONObject();
        try {
            // Status code, package and version go in the first map and the duration in the second;
            // the third map is sent empty.
            jsonObject.putOpt("status_code", ReportValues.wrap(Integer.valueOf(statusCode)));
            jsonObject.putOpt("plugin_package_name", ReportValues.wrap(packageName));
            jsonObject.putOpt("version_code", ReportValues.wrap(Integer.valueOf(versionCode)));
            jsonObject2.putOpt("duration", ReportValues.wrapLong(duration));
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        MonitorReporter.getInstance().report(event, jsonObject, jsonObject2, jsonObject3);
    }

    public static void onDownloadSuccess(final String savePath, final String name, final long downloadTime, final PluginDownloadBean pluginDownloadBean) {
        final File file = new File(savePath, name);
        final String md5 = DigestUtils.fileMd5(file);
        String lowerCase;
        if (md5 != null) {
            // The computed md5 is lowercased before comparing, so the bean's md5 must be lowercase
            // to match. A null or empty digest never matches.
            lowerCase = md5.toLowerCase();
        }
        else {
            lowerCase = md5;
        }
        final boolean md5Matched = !TextUtils.isEmpty(lowerCase) && TextUtils.equals(lowerCase, pluginDownloadBean.mMd5);
        // The first element of the checker's pair holds the ABI verdict as a Boolean.
        final boolean abiMatched = (Boolean) PluginAbiChecker.checkAbi(file).first;
        String s3;
        int statusCode;
        // On success, states 3 and then 5 are posted before the file is installed synchronously.
        if (md5Matched && abiMatched) {
            reportDownloadEventWithDuration(MonitorReporter.EVENT_DOWNLOAD_RESULT, MonitorCodes.DOWNLOAD_SUCCESS, pluginDownloadBean.mPackageName, pluginDownloadBean.mVersionCode, downloadTime);
            ZeusPluginStateListener.postStateChange(pluginDownloadBean.mPackageName, 3);
            ZeusPluginStateListener.postStateChange(pluginDownloadBean.mPackageName, 5);
            PluginManager.getInstance().syncInstall(pluginDownloadBean.mPackageName, file);
            return;
        }
        else {
            // When both checks fail, the ABI message and code take priority over the md5 mismatch.
            if (abiMatched) {
                s3 = new StringBuilder().append("Check md5 failed. ").append(lowerCase).append(" != ").append(pluginDownloadBean.mMd5).toString();
                statusCode = MonitorCodes.MD5_MISMATCH;
            }
            else {
                final StringBuilder sb = new StringBuilder();
                sb.append("PluginAbi not match hostAbi[");
                sb.append(PluginAbiChecker.getHostAbi());
                sb.append("] md5[");
                sb.append(pluginDownloadBean.mMd5);
                sb.append("]");
                s3 = sb.toString();
                statusCode = MonitorCodes.ABI_MISMATCH;
            }
            reportDownloadEventWithDuration(MonitorReporter.EVENT_DOWNLOAD_RESULT, statusCode, pluginDownloadBean.mPackageName, pluginDownloadBean.mVersionCode, downloadTime);
            // Deleting the rejected file means checkPluginDownloaded will not find it, so a later
            // fetch downloads it again.
            file.delete();
            ZeusPluginStateListener.postStateChange(pluginDownloadBean.mPackageName, 4, s3);
            return;
        }
    }

    public static int getDownloadStatusCode(final int errorCode) {
        // Equal to DOWNLOAD_FAILED - 900 + errorCode; for example, errorCode 5 gives
        // DOWNLOAD_FAILED - 895.
        return MonitorCodes.DOWNLOAD_FAILED - 1000 + 100 + errorCode;
    }

    public static int getPluginVersion(final String packageName) {
        // An unknown package reports version 0, so any offered version above 0 counts as newer.
        final Plugin plugin = Zeus.getPlugin(packageName);
        int version;
        if (plugin != null) {
            version = plugin.getVersion();
        }
        else {
            version = 0;
        }
        return version;
    }
}
