/*
 * Activity-result callback for PermissionsPop. A kind code chosen at construction decides whether
 * the raw result is treated as a permission map or as a settings-screen result.
 */
package com.pelberex.studio.ui.permissions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class PermissionsResultCallback implements ActivityResultCallback {
    // Selects which popup callback handles the result.
    public final int kind;
    public final PermissionsPop target;

    public PermissionsResultCallback(PermissionsPop permissionsPop, int kind) {
        this.kind = kind;
        this.target = permissionsPop;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 0 casts the result to a Map for onPermissionsResult. Every other kind casts it to
        // ActivityResult for onSettingsResult, so the kind must match the launcher's contract.
        switch (this.kind) {
            case 0:
                PermissionsPop.onPermissionsResult(this.target, (Map) obj);
                return;
            default:
                PermissionsPop.onSettingsResult(this.target, (ActivityResult) obj);
                return;
        }
    }
}
