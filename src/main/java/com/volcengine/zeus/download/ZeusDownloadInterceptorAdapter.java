/*
 * Adapts an IZeusDownloadInterceptor to the downloader library's IDownloadInterceptor, forwarding
 * intercepte to intercept.
 */
package com.volcengine.zeus.download;

import com.ss.android.socialbase.downloader.depend.IDownloadInterceptor;

public final class ZeusDownloadInterceptorAdapter implements IDownloadInterceptor {
    final DefaultDownloader downloader;
    final IZeusDownloadInterceptor interceptor;

    public ZeusDownloadInterceptorAdapter(final DefaultDownloader downloader, final IZeusDownloadInterceptor interceptor) {
        this.downloader = downloader;
        this.interceptor = interceptor;
    }

    @Override
    public final boolean intercepte() {
        // Returns the wrapped interceptor's verdict unchanged.
        return this.interceptor.intercept();
    }
}
