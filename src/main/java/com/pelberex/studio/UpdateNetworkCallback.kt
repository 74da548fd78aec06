/*
 * Whenever a network becomes available, asks MainActivity to check for an update and show its
 * dialog, unless a dialog is already showing or the activity is finishing or destroyed.
 */
package com.pelberex.studio

import android.net.ConnectivityManager
import android.net.Network

class UpdateNetworkCallback(private val activity: MainActivity) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        if (!activity.isDialogShowing && !activity.isFinishing && !activity.isDestroyed) {
            activity.checkAndShowUpdateDialog()  // 直接调用外部 Activity 的方法
        }
    }
}
