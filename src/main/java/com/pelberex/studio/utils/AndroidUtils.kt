/*
 * Collects extension helpers for Android: screen size and dp conversion from the system display
 * metrics, system-bar heights from window insets, cache files shared through a FileProvider, and
 * system settings or permission screens opened through an ActivityResultLauncher. The only shared
 * state is the two top-level mutable view slots at the end, which live for the whole process.
 */
package com.pelberex.studio.utils

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.pelberex.studio.widget.FloatingView
import java.io.File
import timber.log.Timber

val screenHeight: Int
    get() {
        return Resources.getSystem().displayMetrics.heightPixels
    }

val screenWidth: Int
    get() {
        return Resources.getSystem().displayMetrics.widthPixels
    }

val Float.dp: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        )
    }

/**
 * Converts as a float, then truncates with toInt(). For example, at density 2.75, 3.dp gives 8.25
 * and returns 8.
 */
val Int.dp: Int
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

/**
 * Falls back to 0 when the fragment has no view yet or the view is not attached, because
 * rootWindowInsets is null in both cases.
 */
val Fragment.navigationBarHeight: Int
    get() {
        return view?.rootWindowInsets?.run {
            WindowInsetsCompat.toWindowInsetsCompat(this)
                .getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        } ?: 0
    }

val Fragment.statusBarHeight: Int
    get() {
        return view?.rootWindowInsets?.run {
            WindowInsetsCompat.toWindowInsetsCompat(this)
                .getInsets(WindowInsetsCompat.Type.statusBars()).top
        } ?: 0
    }

val WindowInsets.statusBarHeight: Int
    get() {
        return WindowInsetsCompat.toWindowInsetsCompat(this)
            .getInsets(WindowInsetsCompat.Type.statusBars()).top
    }

fun Context.startSystemWifiHotspotSetting() {
    val intent = Intent()
    // Targets the settings app's tethering screen by explicit class name, so startActivity throws
    // ActivityNotFoundException if that component is missing on the device.
    intent.setClassName("com.android.settings", "com.android.settings.TetherSettings")
    startActivity(intent)
}

fun Context.genCacheFileUri(fileName: String, suffix: String? = null): Uri {
    // The authority must match a FileProvider declared in the manifest, otherwise getUriForFile
    // throws IllegalArgumentException.
    return FileProvider.getUriForFile(this, "com.pelberex.studio.fileprovider", genCacheFile(fileName, suffix))
}

fun Context.genCacheFile(fileName: String, suffix: String? = null): File {
    // Inserts random characters between fileName and suffix and uses ".tmp" when suffix is null.
    // If externalCacheDir is null, the file goes to the system temp directory.
    val file = File.createTempFile(fileName, suffix, externalCacheDir)
    Timber.d("生成缓存文件 ${file.absolutePath}")
    file.createNewFile()
    file.deleteOnExit()
    return file
}

fun Context.getUriForFile(file: File): Uri {
    return FileProvider.getUriForFile(this, "com.pelberex.studio.fileprovider", file)
}

val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)

fun Context?.isGpsOpen(): Boolean {
    if (null == this) return false

    val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun ActivityResultLauncher<Intent>.openBluetooth() {
    return launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
}

fun ActivityResultLauncher<Intent>.openSystemLocationSetting() {
    return launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}

fun ActivityResultLauncher<Intent>.requestFloatDialog() {
    return launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
}

var floatView: View? = null

var fullScreenView: FloatingView? = null
