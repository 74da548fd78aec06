/*
 * Asks the system media scanner to index one file so that it shows up in media apps, and logs the
 * result.
 */
package com.pelberex.studio.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import timber.log.Timber
import java.io.File

object MediaFileUtils {

    fun scanMediaFile(context: Context?, file: File) {
        Timber.d("文件插入相册 $file")
        val ss = arrayOf(
            file.absolutePath
        )
        // A null MIME type lets the scanner infer the type from the extension. The callback runs
        // after the scan, with a null uri if indexing failed.
        MediaScannerConnection.scanFile(context, ss, null) { path: String, uri: Uri? ->
            Timber.d("媒体扫描结果:$path   uri $uri")
        }
    }

}
