/*
 * Passes download progress on to a DownloadPop and dismisses that pop when the download completes.
 */
package com.pelberex.studio.ui.device.gallery;

public final class DownloadProgressListener implements DownloadListener {
    final DownloadPop pop;

    public DownloadProgressListener(DownloadPop downloadPop) {
        this.pop = downloadPop;
    }

    @Override // com.pelberex.studio.ui.device.gallery.DownloadListener
    public void onProgress(float progress) {
        // Passes the progress value to the pop unchanged.
        this.pop.onProgress(progress);
    }

    @Override // com.pelberex.studio.ui.device.gallery.DownloadListener
    public void onComplete() {
        this.pop.dismiss();
    }
}
