/*
 * Callbacks for download progress updates and for completion.
 */
package com.pelberex.studio.ui.device.gallery;

public interface DownloadListener {
    void onComplete();

    void onProgress(float progress);
}
