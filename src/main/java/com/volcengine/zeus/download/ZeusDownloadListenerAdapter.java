/*
 * Adapts the downloader library's AbsDownloadListener callbacks to an IZeusDownloadListener. It
 * unpacks DownloadInfo and BaseException into plain values, so PluginDownloadListener never sees
 * library types. Only start, progress, success and failure are overridden and forwarded.
 */
package com.volcengine.zeus.download;

import com.ss.android.socialbase.downloader.depend.AbsDownloadListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class ZeusDownloadListenerAdapter extends AbsDownloadListener {
    final DefaultDownloader downloader;
    final IZeusDownloadListener listener;

    public ZeusDownloadListenerAdapter(final DefaultDownloader downloader, final IZeusDownloadListener listener) {
        super();
        this.downloader = downloader;
        this.listener = listener;
    }

    @Override
    public final void onFailed(final DownloadInfo downloadInfo, final BaseException e) {
        // The exception is passed along with its code and message, so the receiver can map the
        // code through getDownloadStatusCode.
        this.listener.onFailed(e, e.getErrorCode(), e.getErrorMessage());
    }

    @Override
    public final void onProgress(final DownloadInfo downloadInfo) {
        this.listener.onProgress(downloadInfo.getCurBytes(), downloadInfo.getTotalBytes());
    }

    @Override
    public final void onStart(final DownloadInfo downloadInfo) {
        this.listener.onStart();
    }

    @Override
    public final void onSuccessed(final DownloadInfo downloadInfo) {
        // The save path and file name together identify the file that onDownloadSuccess verifies.
        this.listener.onSuccess(downloadInfo.getSavePath(), downloadInfo.getName(), downloadInfo.getDownloadTime());
    }
}
