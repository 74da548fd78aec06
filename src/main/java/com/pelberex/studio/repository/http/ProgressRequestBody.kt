/*
 * Uploads the content behind a Uri as a request body, copying it in 8 KB chunks and posting the
 * fraction sent to the main scope at most about every 100 ms, then 1f when the copy ends.
 */
package com.pelberex.studio.repository.http

import android.content.Context
import android.net.Uri
import java.io.InputStream
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import timber.log.Timber

class ProgressRequestBody(
        private val context: Context,
        private val contentType: MediaType? = null,
        private val uri: Uri,
        private val onProgress: (Float) -> Unit,
) : RequestBody() {
    private val inputStream: InputStream by lazy {
        // Throws if the resolver returns no stream for the uri.
        context.contentResolver.openInputStream(uri)!!
    }

    //如果是指定的 contentType  就返回指定的
    override fun contentType(): MediaType? = contentType
    private val length: Long by lazy {
        context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
    }

    /**
     * Size reported by the resolver for the uri, read once; -1 when it is not known.
     */
    override fun contentLength(): Long {
        return length
    }
    // 实际写入
    override fun writeTo(sink: BufferedSink) {
        val totalBytes = contentLength()

        inputStream.use {
            var length: Int
            val buffer = ByteArray(8 * 1024)
            var bytesWrittenSoFar = 0
            // Starts at the current time, so the first report comes only after 100 ms of writing.
            var lastProgressUpdateTime = System.currentTimeMillis()
            // Stops at the end of the stream, where read returns -1, or on a zero-length read.
            while ((inputStream.read(buffer).apply { length = this }) > 0) {
                bytesWrittenSoFar += length
                sink.write(buffer, 0, length)
                // Flushing each chunk hands it on at once rather than leaving it buffered in the
                // sink.
                sink.flush()

                val currUpdateTime = System.currentTimeMillis()
                if (currUpdateTime - lastProgressUpdateTime > 100) {
                    //回调UI
                    val progress = bytesWrittenSoFar / (totalBytes.toFloat())
                    Timber.d("$bytesWrittenSoFar/$totalBytes $progress ")
                    MainScope().launch { onProgress(progress) }

                    lastProgressUpdateTime = currUpdateTime
                }
            }
            MainScope().launch { onProgress(1f) }
        }
    }
}
