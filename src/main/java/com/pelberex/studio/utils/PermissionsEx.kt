/*
 * Reports whether every listed runtime permission is granted.
 */
package com.pelberex.studio.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

object PermissionsEx {
    fun Context?.checkPermissions(vararg permission: String): Boolean {
        // A null context counts as not granted.
        if (this == null) return false
        var result = true
        permission.forEach {
            // Every permission is checked; an empty argument list returns true.
            result = result and (checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED)
        }

        return result
    }

    fun Fragment.checkPermission(vararg permission: String):Boolean{
        // requireContext throws IllegalStateException when the fragment is not attached.
        return this.requireContext().checkPermissions(*permission)
    }
}
