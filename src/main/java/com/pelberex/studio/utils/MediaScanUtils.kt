/*
 * Asks the system media scanner to index a single file so it can appear in the gallery. It logs
 * the file at once and logs the scanned path and the resulting URI when the scan completes.
 */
package com.pelberex.studio.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import timber.log.Timber
import java.io.File

object MediaScanUtils {

    fun scanMediaFile(context: Context?,file: File){
        Timber.d("文件插入相册 $file")
        // With a null MIME type array the scanner infers the type from the file extension.
        MediaScannerConnection.scanFile(
            context, arrayOf(file.absolutePath), null
        ) { path: String, uri: Uri ->
            Timber.d("媒体扫描结果:$path   uri $uri")
        }
    }
}
