/*
 * Shows short custom toasts with a message and an optional icon, placed near the top of the
 * screen. Every public overload passes to show, which first cancels any toast held in mToast and
 * then inflates the layout for the new toast.
 */
package com.pelberex.studio.utils

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.pelberex.studio.App
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.ResourceIds
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.visible

object ToastUtils {
    var mToast: Toast? = null

    /**
     * Resolves the string resource through the application context before delegating.
     */
    fun showToast(
        msgRes: Int,
        @DrawableRes iconRes: Int? = null,
        showIcon: Boolean = true,
    ) {
        show(App.appContext.getString(msgRes), iconRes, showIcon)
    }

    fun showToast(msg: String, @DrawableRes iconRes: Int? = null, showIcon: Boolean = true) {
        show(msg, iconRes, showIcon)
    }

    /**
     * Renders through the same show path as showToast.
     */
    fun showErrorToast(msg: String, @DrawableRes iconRes: Int? = null, showIcon: Boolean = true) {
        show(msg, iconRes, showIcon)
    }

    /**
     * When showIcon is false, the icon view is hidden even if iconRes is given. When showIcon is
     * true and iconRes is null, the layout's own image stays in place.
     */
    private fun show(msg: String, @DrawableRes iconRes: Int? = null, showIcon: Boolean = true) {
        mToast?.cancel()
        Toast(App.appContext).apply {
            duration = Toast.LENGTH_SHORT
            val toastView = LayoutInflater.from(App.appContext)
                .inflate(LayoutIds.toast_error, null, false)
            toastView.findViewById<TextView>(ResourceIds.tv_msg).text = msg
            val iv = toastView.findViewById<ImageView>(ResourceIds.iv_icon)
            if (!showIcon) {
                iv.gone()
            } else {
                iv.visible()
                iconRes?.also(iv::setImageResource)
            }

            view = toastView
            // Toast.addCallback exists only from API 30 (R) onward, so older devices skip
            // ToastCallback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                addCallback(ToastCallback())
            }
            // The vertical offset is a quarter of the full display height, so a 2400 px screen
            // gives 600 px below the top.
            setGravity(Gravity.TOP, 0, (0.25F * screenHeight).toInt())
            show()
        }
    }
}
