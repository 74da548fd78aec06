package com.pelberex.studio.utils

import android.os.Build
import android.widget.Toast
import androidx.annotation.RequiresApi

/**
 * Registered on each toast that [ToastUtils] shows; no step follows a toast's showing or hiding.
 */
@RequiresApi(Build.VERSION_CODES.R)
class ToastCallback : Toast.Callback()
