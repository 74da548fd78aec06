/*
 * Dialog click listener shared by three owners. A kind code set at construction picks the static
 * handler, and the untyped target is cast to that handler's type on each click.
 */
package com.pelberex.studio.ui.permissions;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.t0_2;
import com.facebook.login.widget.d_2;

public final class PermissionsDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which target callback handles the click.
    public final int kind;
    public final Object target;

    public PermissionsDialogClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 passes to PermissionsPop.openAppSettings and 1 to DeviceAuthDialog.c. Any other
        // value goes to d_2.a with the target cast to t0_2. A mismatched target throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                PermissionsPop.openAppSettings((PermissionsPop) this.target, dialogInterface, which);
                return;
            case 1:
                DeviceAuthDialog.c((DeviceAuthDialog) this.target, dialogInterface, which);
                return;
            default:
                d_2.a((t0_2) this.target, dialogInterface, which);
                return;
        }
    }
}
