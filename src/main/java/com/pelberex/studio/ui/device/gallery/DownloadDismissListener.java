/*
 * Passes download progress on to a DownloadPop and dismisses that pop when the download completes.
 */
package com.pelberex.studio.ui.device.gallery;

public final class DownloadDismissListener implements DownloadListener {
    final DownloadPop pop;

    public DownloadDismissListener(DownloadPop downloadPop) {
        this.pop = downloadPop;
    }

    @Override // com.pelberex.studio.ui.device.gallery.DownloadListener
    public void onProgress(float progress) {
        this.pop.onProgress(progress);
    }

    @Override // com.pelberex.studio.ui.device.gallery.DownloadListener
    public void onComplete() {
        // Completion only dismisses the pop and sends no final progress value.
        this.pop.dismiss();
    }
}
