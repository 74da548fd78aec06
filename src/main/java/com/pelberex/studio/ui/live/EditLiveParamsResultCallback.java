/*
 * Activity-result callback shared by three EditLiveParamsFragment launchers. A kind code set at
 * construction decides which static handler receives the result and what type the raw result is
 * cast to.
 */
package com.pelberex.studio.ui.live;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class EditLiveParamsResultCallback implements ActivityResultCallback {
    // Selects which fragment callback handles the result.
    public final int kind;
    public final EditLiveParamsFragment target;

    public EditLiveParamsResultCallback(EditLiveParamsFragment editLiveParamsFragment, int kind) {
        this.kind = kind;
        this.target = editLiveParamsFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 0 is a camera result cast to Boolean, and 1 is a gallery result cast to Uri. Any
        // other kind, such as 2, is a permission result cast to a Map. The kind must match the
        // launcher's contract, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                EditLiveParamsFragment.handleCameraResult(this.target, (Boolean) obj);
                return;
            case 1:
                EditLiveParamsFragment.handleGalleryResult(this.target, (Uri) obj);
                return;
            default:
                EditLiveParamsFragment.handlePermissionResult(this.target, (Map) obj);
                return;
        }
    }
}
