/*
 * Streams a response body into a file on the IO dispatcher, replacing any earlier file, and
 * reports the fraction written to a callback on the main thread at most about every 100 ms; a
 * failed copy deletes the partial file and rethrows.
 */
package com.pelberex.studio.repository.http

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import timber.log.Timber

object OkhttpEx {
    suspend fun ResponseBody.asFile(file: File, progress: (Float) -> Unit) {
        withContext(Dispatchers.IO) {
            val dir = file.parentFile
            if (dir != null && !dir.exists()) {
                dir.mkdirs()
            }
            if (file.exists()) {
                file.delete() //删除之前下载的文件
            }
            Timber.d(" file ${file.absolutePath} ")
            val source = source()
            val contentLength = contentLength()
            val localFileSink = file.sink().buffer()
            try {
                var sinkedCount = 0L
                val bufferSize = 200 * 1024L
                var lastProgressUpdateTime = 0L

                var readCount = source.read(localFileSink.buffer, bufferSize)

                while (readCount != -1L) {
                    //不能删 缓存的这个 水印 要吐出去
                    localFileSink.emit()
                    sinkedCount += readCount

                    // For example, 400 KB of an 800 KB body gives 0.5; an unknown length of -1
                    // makes the value negative.
                    val currProgress = sinkedCount / contentLength.toFloat()

                    // lastProgressUpdateTime starts at 0, so the first chunk always reports.
                    if (System.currentTimeMillis() - lastProgressUpdateTime > 100) {
                        //回调UI
                        lastProgressUpdateTime = System.currentTimeMillis()
                        withContext(Dispatchers.Main) { progress(currProgress) }
                    }

                    readCount = source.read(localFileSink.buffer, bufferSize)
                }
            } catch (e: Throwable) {
                Timber.e("下载失败, 删除文件 $file", e)
                //需要主动删除原来的文件
                file.delete()
                throw e
            } finally {
                source.close()
                localFileSink.close()
            }
        }
    }
}
