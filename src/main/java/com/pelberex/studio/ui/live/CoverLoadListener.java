/*
 * Coil image-request listener for the live-parameter edit fragment. Only a failed load has an
 * effect: it removes the cover cache through the fragment's view model. Start, cancel and success
 * are no-ops.
 */
package com.pelberex.studio.ui.live;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

public final class CoverLoadListener implements ImageRequest.Listener {
    final EditLiveParamsFragment fragment;

    public CoverLoadListener(EditLiveParamsFragment editLiveParamsFragment) {
        this.fragment = editLiveParamsFragment;
    }

    @Override
    public void onCancel(ImageRequest request) {
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        // Error is the only outcome that changes state. A cancelled request leaves the cover cache
        // as it was.
        this.fragment.getViewModel().removeCoverCache();
    }

    @Override
    public void onStart(ImageRequest request) {
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
    }
}
