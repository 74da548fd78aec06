/*
 * Top-level extensions and helpers for Android UI plumbing. They create cache files and expose
 * them through a FileProvider, convert dp to px, and read screen size from system display metrics.
 * They also read status and navigation bar insets from a fragment's window, and launch system
 * settings screens through intents or ActivityResultLaunchers. Two process-wide View holders close
 * the file.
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
import java.io.File
import timber.log.Timber

/**
 * 创建一个缓存文件
 */
fun Context.genCacheFile(fileName: String, suffix: String? = null): File {
    // createTempFile already creates a uniquely named empty file, so the createNewFile call
    // returns false. The name needs at least three characters or an IllegalArgumentException is
    // thrown, and a null suffix becomes ".tmp".
    val file = File.createTempFile(fileName, suffix, this.externalCacheDir)
    Timber.d("生成缓存文件 ${file.absolutePath}")
    file.createNewFile()
    // app关闭后自动删除
    file.deleteOnExit()
    return file
}

/**
 * FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside the paths
 * configured for this authority.
 */
fun Context.getUriForFile(file: File) =
    FileProvider.getUriForFile(this, "com.pelberex.studio.fileprovider", file)

fun Context.genCacheFileUri(fileName: String, suffix: String? = null): Uri =
    getUriForFile(genCacheFile(fileName, suffix))

/**
 * dp转px
 */
val Float.dp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * dp转px
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * 获取屏幕宽高
 * @return 屏幕宽高(px)
 */
val screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels
/**
 * Uses system Resources, so the value is the display metric rather than the activity's window
 * size.
 */
val screenHeight: Int
    get() = Resources.getSystem().displayMetrics.heightPixels

/**
 * Returns 0 when the fragment has no view or the view is not attached, since rootWindowInsets is
 * then null.
 */
fun Fragment.getStatusBarHeight() = (view?.rootWindowInsets?.let {
    WindowInsetsCompat.toWindowInsetsCompat(it).getInsets(WindowInsetsCompat.Type.statusBars())
}?.top ?: 0)

fun WindowInsets.getStatusBarHeight() = WindowInsetsCompat.toWindowInsetsCompat(this)
    .getInsets(WindowInsetsCompat.Type.statusBars()).top

/**
 * Same fallback as getStatusBarHeight, but this returns the bottom navigation bar inset.
 */
fun Fragment.getNavigationBarHeight() = (view?.rootWindowInsets?.let {
    WindowInsetsCompat.toWindowInsetsCompat(it).getInsets(WindowInsetsCompat.Type.navigationBars())
}?.bottom ?: 0)


//检测GPS是否打开
fun isGpsOpen(context: Context?): Boolean {
    // A null context counts as GPS off.
    if (context == null) {
        return false
    }
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // 通过GPS卫星定位
    val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    // Only the GPS provider is checked, so this returns false even when network location is
    // enabled.
    return gps
}

//启动系统的Location设置页面
fun ActivityResultLauncher<Intent>.openSystemLocationSetting() =
    this.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

/**
 * No package Uri is attached, so the system opens its general overlay-permission screen rather
 * than this app's entry.
 */
fun ActivityResultLauncher<Intent>.requestFloatDialog() =
    this.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))


//请求打开蓝牙
fun ActivityResultLauncher<Intent>.openBluetooth() =
    this.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))

fun Context.startSystemWifiHotspotSetting() {
    val intent = Intent()
    // Targets the settings activity by explicit class name, so startActivity throws
    // ActivityNotFoundException on devices whose settings app lacks that class.
    intent.setClassName("com.android.settings", "com.android.settings.TetherSettings")
    startActivity(intent)
}

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)


/**
 * Process-wide holders; a View kept here outlives its Activity unless cleared. fullScreenView is
 * typed as a plain View (it holds the FloatingView console) so these helpers do not wait on the
 * console's Bluetooth classes.
 */
var floatView: View? = null
var fullScreenView: View? = null
