/*
 * Decides, when the downloader asks, whether a plugin download should be skipped. If so, it
 * reports the skip and releases the waiting PluginConfigFetcher.
 */
package com.volcengine.zeus.download;

import com.volcengine.zeus.ZeusPluginStateListener;
import com.volcengine.zeus.log.ZeusLogger;

public final class PluginDownloadInterceptor implements IZeusDownloadInterceptor {
    final PluginDownloadBean bean;
    final PluginDownloadManager manager;
    final PluginConfigFetcher task;

    public PluginDownloadInterceptor(final PluginDownloadManager manager, final PluginDownloadBean bean, final PluginConfigFetcher task) {
        this.manager = manager;
        this.bean = bean;
        this.task = task;
    }

    @Override
    public final boolean intercept() {
        final int pluginVersion = PluginDownloadManager.getPluginVersion(this.bean.mPackageName);
        // The download goes ahead only when the offered version is newer than the installed one
        // and no archive for it is already in the download directory. For example, installed 3,
        // offered 4 and no file gives false.
        if (this.bean.mVersionCode > pluginVersion && !PluginDownloadManager.isPluginDownloaded(this.bean.mPackageName, this.bean.mVersionCode)) {
            return false;
        }
        ZeusLogger.i("Zeus/download_zeus", "download intercept : " + this.bean.mPackageName + " : " + this.bean.mVersionCode);
        ZeusPluginStateListener.postStateChange(this.bean.mPackageName, 4, (this.bean.mVersionCode <= pluginVersion) ? "EVENT_INTERCEPT_ALREADY_INSTALL" : "EVENT_INTERCEPT_DOWNLOAD_FILE_EXISTS");
        // Counting down here lets the fetcher's run() return when the download is skipped.
        this.task.latch.countDown();
        return true;
    }
}
