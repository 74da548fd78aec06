/*
 * Implements IDownloader on top of the socialbase Downloader builder. The caller's listener and
 * interceptor are wrapped in adapters that translate the library's callbacks, and every other
 * parameter is passed through unchanged.
 */
package com.volcengine.zeus.download;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.Downloader;

import java.util.List;

public final class DefaultDownloader implements IDownloader {
    @Override
    public final void downloader(final Context context, final String url, final String name, final boolean onlyWifi, final String savePath, final int retryCount, final String mimeType, final List<String> backUpUrls, final IZeusDownloadListener listener, final IZeusDownloadInterceptor iZeusDownloadInterceptor) {
        final ZeusDownloadListenerAdapter albsDownloadListener = new ZeusDownloadListenerAdapter(this, listener);
        final ZeusDownloadInterceptorAdapter downloadInterceptor = new ZeusDownloadInterceptorAdapter(this, iZeusDownloadInterceptor);
        // download() comes last, after every option, including both adapters, has been set on the
        // builder.
        Downloader.with(context).url(url).name(name).onlyWifi(onlyWifi).savePath(savePath).retryCount(retryCount).mimeType(mimeType).backUpUrls(backUpUrls).subThreadListener(albsDownloadListener).interceptor(downloadInterceptor).download();
    }
}
