package com.pelberex.studio.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

object PermissionUtils {

    /**
     * Null context, or any permission not granted, gives false; an empty permission list gives
     * true.
     */
    fun checkPermissions(context: Context?, vararg permission: String): Boolean {
        if (null == context)
            return false
        var permissionGranted = true
        for (permissionName in permission) {
            //Check if the permission is available currently
            val permissionState = context.checkSelfPermission(permissionName)
            //Check if the permission has granted.
            if (permissionState != PackageManager.PERMISSION_GRANTED)
                permissionGranted = permissionGranted and false
        }
        return permissionGranted
    }

    fun Fragment.checkPermission(vararg permission: String): Boolean {
        // Needs the fragment to be attached, because requireContext throws otherwise.
        return checkPermissions(requireContext(), permission = permission)
    }

    // The same, for callers that pass the fragment as the first argument.
    @JvmName("checkFragmentPermission")
    fun checkPermission(fragment: Fragment, vararg permission: String): Boolean =
        fragment.checkPermission(*permission)
}
