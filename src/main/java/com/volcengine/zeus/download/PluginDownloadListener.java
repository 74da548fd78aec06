/*
 * Receives download callbacks for one PluginDownloadBean and forwards each to monitoring and to
 * ZeusPluginStateListener. The state codes are 1 on start, 2 with progress, and 4 with the message
 * on failure. Success is handed to PluginDownloadManager.onDownloadSuccess for verification and
 * install. Both the success and failure callbacks release the PluginConfigFetcher latch, so run()
 * resumes only once the download has ended.
 */
package com.volcengine.zeus.download;

import com.volcengine.zeus.ZeusPluginStateListener;
import com.volcengine.zeus.log.ZeusLogger;

import monitor.MonitorCodes;
import monitor.MonitorReporter;

public final class PluginDownloadListener implements IZeusDownloadListener {
    final PluginDownloadBean bean;
    final PluginDownloadManager manager;
    final PluginConfigFetcher task;

    public PluginDownloadListener(final PluginDownloadManager manager, final PluginDownloadBean bean, final PluginConfigFetcher task) {
        this.manager = manager;
        this.bean = bean;
        this.task = task;
    }

    @Override
    public final void onFailed(final Throwable throwable, final int errorCode, final String errorMessage) {
        ZeusLogger.w("Zeus/download_zeus", "download onFailed : " + this.bean.mPackageName + " : " + this.bean.mVersionCode, throwable);
        // getDownloadStatusCode maps the downloader's error code into the monitoring status range
        // before reporting.
        PluginDownloadManager.reportDownloadEvent(MonitorReporter.EVENT_DOWNLOAD_RESULT, PluginDownloadManager.getDownloadStatusCode(errorCode), this.bean.mPackageName, this.bean.mVersionCode);
        ZeusPluginStateListener.postStateChange(this.bean.mPackageName, 4, errorMessage);
        this.task.latch.countDown();
    }

    @Override
    public final void onProgress(final long curBytes, final long totalBytes) {
        // Progress is sent as a fraction of the total; for example, 512 of 2048 bytes posts 0.25.
        ZeusPluginStateListener.postStateChange(this.bean.mPackageName, 2, curBytes * 1.0f / totalBytes);
    }

    @Override
    public final void onStart() {
        ZeusLogger.d("Zeus/download_zeus", "download start : " + this.bean.mPackageName + " : " + this.bean.mVersionCode);
        PluginDownloadManager.reportDownloadEvent(MonitorReporter.EVENT_DOWNLOAD_START, MonitorCodes.DOWNLOAD_START, this.bean.mPackageName, this.bean.mVersionCode);
        ZeusPluginStateListener.postStateChange(this.bean.mPackageName, 1);
    }

    @Override
    public final void onSuccess(final String savePath, final String name, final long downloadTime) {
        ZeusLogger.d("Zeus/download_zeus", "download onSuccessed : " + this.bean.mPackageName + " : " + this.bean.mVersionCode);
        // Verification and install run before countDown, so the fetcher stays blocked until the
        // plugin has been installed or rejected.
        PluginDownloadManager.onDownloadSuccess(savePath, name, downloadTime, this.bean);
        this.task.latch.countDown();
    }
}
