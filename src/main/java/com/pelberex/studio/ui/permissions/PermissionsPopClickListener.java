/*
 * Stateless dialog click listener that forwards every click, with its dialog and button index, to
 * PermissionsPop.dismissDialog.
 */
package com.pelberex.studio.ui.permissions;

import android.content.DialogInterface;

public final class PermissionsPopClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PermissionsPop.dismissDialog(dialogInterface, which);
    }
}
