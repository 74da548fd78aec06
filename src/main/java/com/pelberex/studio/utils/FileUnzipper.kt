/*
 * Extracts zip archives to disk, either every entry into a given folder or a single-entry archive
 * next to itself. Both paths check each entry name with resolveEntryPath before writing, then
 * stream file entries through extractFile; folder entries are only created.
 */
package com.pelberex.studio.utils

import timber.log.Timber
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipFile
import kotlin.collections.iterator

object FileUnzipper {
    private const val BUFFER_SIZE = 4096

    /**
     * Returns base plus entry name only if the canonical result lies at or under the canonical
     * base, found by walking up its parents; for base /data/out and entry ../x the walk goes
     * /data/x, /data, / and then null, so it throws.
     */
    private fun resolveEntryPath(basePath: String, entryName: String): String {
        val destPath = "$basePath${File.separator}$entryName"
        val base = File("$basePath${File.separator}").canonicalFile
        var current: File? = File(destPath).canonicalFile
        while (current != null) {
            if (current == base) {
                return destPath
            }
            current = current.parentFile
        }
        throw IllegalArgumentException("Entry is outside of the target dir: $entryName")
    }

    private fun extractFile(input: InputStream, destFilePath: String) {
        Timber.Forest.d("extractFile $destFilePath")
        // An archive need not list a file's folders before it, or at all.
        File(destFilePath).parentFile?.mkdirs()
        val output = BufferedOutputStream(FileOutputStream(destFilePath))
        val buffer = ByteArray(BUFFER_SIZE)
        var count: Int
        // read returns -1 at the end of the entry, and each pass writes only the count bytes just
        // read, not the whole buffer.
        while (input.read(buffer).also { count = it } != -1) {
            output.write(buffer, 0, count)
        }
        output.close()
    }

    fun unzip(zipFilePath: File, destDirectory: String) {
        Timber.Forest.d("${zipFilePath.absolutePath}$destDirectory")
        val destDir = File(destDirectory)
        if (!destDir.exists()) {
            destDir.mkdirs()
        }

        ZipFile(zipFilePath).use { zip ->
            for (entry in zip.entries()) {
                // The stream is opened and closed for folder entries too, though only files read
                // from it.
                zip.getInputStream(entry).use { input ->
                    val destFile = resolveEntryPath(destDirectory, entry.name)
                    if (entry.isDirectory) {
                        File(destFile).mkdirs()
                    } else {
                        extractFile(input, destFile)
                    }
                }
            }
        }
    }

    fun unzipSingle(zipFilePath: File): File? {
        val parentPath = zipFilePath.parentFile?.absolutePath
        Timber.Forest.d("${zipFilePath.absolutePath}$parentPath")
        ZipFile(zipFilePath).use { zip ->
            if (zip.size() > 1) {
                throw IllegalArgumentException("不能处理压多个文件")
            }
            zip.entries().iterator().let {
                while (it.hasNext()) {
                    val entry = it.next()
                    zip.getInputStream(entry).use { input ->
                        val destFile = resolveEntryPath("$parentPath", entry.name)
                        extractFile(input, destFile)
                        return File(destFile)
                    }
                }
            }
        }
        return null
    }
}
