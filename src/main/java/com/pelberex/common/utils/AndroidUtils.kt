/*
 * Gathers Android extension helpers for screen metrics, dp-to-px conversion, system bar insets,
 * FileProvider cache files and launching system screens for hotspot, location, Bluetooth and
 * overlay permission. The metric helpers read the system-wide Resources instead of a Context, so
 * they ignore any per-app display configuration. genCacheFileUri chains the file helpers: it
 * creates the file with genCacheFile, then wraps it in a content Uri. The launcher helpers only
 * fire an Intent, and the caller's ActivityResultLauncher gets the outcome.
 */
package com.pelberex.common.utils

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.WindowInsets
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import timber.log.Timber
import java.io.File
import java.io.IOException

val screenWidth get() = Resources.getSystem().displayMetrics.widthPixels
val screenHeight get() = Resources.getSystem().displayMetrics.heightPixels

/**将dp转为px*/
val Float.dp: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        )
    }

/**将dp转为px*/
val Int.dp: Int
    get() {
        // The float result is truncated toward zero. For example, 3.dp on a 1.5 density screen
        // gives 4.5 and returns 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }


/**
 * Gives 0 when the fragment has no view or the view is not attached, because rootWindowInsets is
 * then null.
 */
fun Fragment.getNavigationBarHeight() = view?.rootWindowInsets?.let {
    WindowInsetsCompat.toWindowInsetsCompat(it).getInsets(WindowInsetsCompat.Type.navigationBars())
}?.bottom ?: 0

fun Fragment.getStatusBarHeight() = view?.rootWindowInsets?.let {
    WindowInsetsCompat.toWindowInsetsCompat(it).getInsets(WindowInsetsCompat.Type.statusBars())
}?.top ?: 0

fun WindowInsets.getStatusBarHeight() =
    WindowInsetsCompat.toWindowInsetsCompat(this).getInsets(WindowInsetsCompat.Type.statusBars()).top

fun Context.startSystemWifiHotspotSetting() {
    val intent = Intent()
    intent.setClassName("com.android.settings", "com.android.settings.TetherSettings")
    startActivity(intent)
}

@Throws(IOException::class)
fun Context.genCacheFileUri(fileName: String, suffix: String? = null): Uri {
    return FileProvider.getUriForFile(
        this,
        "$packageName.fileprovider", genCacheFile(fileName, suffix)
    )
}

@Throws(IOException::class)
fun Context.genCacheFile(fileName: String, suffix: String? = null): File {
    // fileName must have at least three characters or createTempFile throws. A null suffix becomes
    // ".tmp", and a null externalCacheDir falls back to the system temp directory.
    val file = File.createTempFile(
        fileName, suffix, externalCacheDir
    )
    Timber.d("生成缓存文件 ${file.absolutePath}")

    file.createNewFile()
    file.deleteOnExit()
    return file
}

fun Context.getUriForFile(file: File): Uri {
    // Throws unless a FileProvider with this authority is declared and the file lies under its
    // configured paths.
    return FileProvider.getUriForFile(
        this,
        "$packageName.fileprovider", file
    )
}

val Context.layoutInflater: LayoutInflater
    get() {
        return LayoutInflater.from(this)
    }


/**
 * 判断GPS定位是否开启
 * @return GPS是否开启，Context为空时返回false
 */
fun Context?.isGpsOpen(): Boolean {
    if (this == null) {
        return false
    }
    val locationManager: LocationManager =
        getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider is checked, so network-only location still gives false.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * 请求开启蓝牙
 */
fun ActivityResultLauncher<Intent>.openBluetooth() {
    launch((Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)))
}

/**
 * 开启系统定位设置
 */
fun ActivityResultLauncher<Intent>.openSystemLocationSetting() {
    launch((Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
}

/**
 * 请求悬浮框权限
 */
fun ActivityResultLauncher<Intent>.requestFloatDialog() {
    launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
}
