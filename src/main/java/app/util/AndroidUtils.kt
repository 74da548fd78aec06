/*
 * Small stateless Android helpers: building FileProvider content URIs for files, creating temp
 * files in the external cache, reading status and navigation bar inset heights, launching system
 * settings screens through intents, converting dp to pixels and checking whether GPS is on.
 * genCacheFileUri builds on genCacheFile. Both URI helpers use the authority packageName plus
 * ".fileprovider".
 */
package app.util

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

fun Context.getUriForFile(file: File): Uri = FileProvider.getUriForFile(this, this.packageName + ".fileprovider", file)

fun Context.genCacheFile(fileName: String, suffix: String? = null): File {
    // createTempFile inserts random characters between fileName and suffix, and a null suffix
    // becomes ".tmp".
    val file = File.createTempFile(fileName, suffix, this.externalCacheDir)
    Timber.Forest.d("生成缓存文件 ${file.absolutePath}")
    file.createNewFile()
    // The file is only marked for deletion when the VM exits normally, so callers should delete it
    // when done.
    file.deleteOnExit()
    return file
}

fun Context.genCacheFileUri(fileName: String, suffix: String? = null): Uri =
    genCacheFile(fileName, suffix).let {
        FileProvider.getUriForFile(this, "$packageName.fileprovider", it)
    }

/**
 * Returns 0 when the fragment has no view or its view is not attached, because rootWindowInsets is
 * then null.
 */
fun Fragment.getNavigationBarHeight(): Int = view?.rootWindowInsets?.let {
    WindowInsetsCompat.toWindowInsetsCompat(it).getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
} ?: 0

fun Fragment.getStatusBarHeight(): Int = view?.rootWindowInsets?.let {
    WindowInsetsCompat.toWindowInsetsCompat(it).getInsets(WindowInsetsCompat.Type.statusBars()).top
} ?: 0

fun ActivityResultLauncher<Intent>.openBluetooth() =
    this.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))

fun ActivityResultLauncher<Intent>.openSystemLocationSetting() =
    this.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

fun ActivityResultLauncher<Intent>.requestFloatDialog() =
    this.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))

fun Context.startSystemWifiHotspotSetting() =
    this.startActivity(Intent().apply {
        // This names an explicit settings activity, and startActivity throws
        // ActivityNotFoundException if the device lacks it.
        setClassName("com.android.settings", "com.android.settings.TetherSettings")
    })

/**
 * Uses system display metrics; with density 2.0, getDp(16f) returns 32f pixels.
 */
fun getDp(float: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, float, Resources.getSystem().displayMetrics
)

/**
 * The Int conversion truncates: with density 1.5, getDp(3) gives 4.5, which becomes 4.
 */
fun getDp(float: Int): Int = getDp(float.toFloat()).toInt()

fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

/**
 * A null context gives false; only the GPS provider is checked, not network location.
 */
fun isGpsOpen(context: Context?): Boolean {
    context ?: return false
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    locationManager!!.let {
        val ok = it.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (ok) return true
    }
    return false
}

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

val WindowInsets.statusBarHeight: Int
    get() = WindowInsetsCompat.toWindowInsetsCompat(this)
        .getInsets(WindowInsetsCompat.Type.statusBars()).top
