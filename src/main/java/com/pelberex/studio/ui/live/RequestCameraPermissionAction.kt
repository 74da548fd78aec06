/*
 * Callback that asks for the camera permission via the fragment's multi-permission launcher,
 * passing a one-element array.
 */
package com.pelberex.studio.ui.live

import android.Manifest

/**
 * 请求相机权限的Lambda实现
 */
class RequestCameraPermissionAction(private val fragment: EditLiveParamsFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
    }
}
