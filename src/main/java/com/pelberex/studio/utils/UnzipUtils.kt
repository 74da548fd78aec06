/*
 * Extracts ZIP archives onto disk. unzipSingle writes a one-entry archive next to the archive file
 * and returns the written file. unzip extracts every entry under a given directory and creates
 * folders for directory entries. Both open the archive with ZipFile, reject any entry whose
 * canonical output path falls outside the target directory, and only then stream the entry through
 * extractFile. extractFile creates missing parent folders and copies in fixed-size chunks.
 */
package com.pelberex.studio.utils

import timber.log.Timber
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile

object UnzipUtils {
    /**
     * Size in bytes of each chunk that extractFile reads from an entry and writes to disk.
     */
    private const val BUFFER_SIZE = 4096

    /**
     * 解压zip文件到目标路径的便捷方法（针对压缩包中只有一个文件的情况）
     * 默认解压到文件所在的同级目录，只取一级目录
     * @param zipFilePath ZIP文件路径
     * @throws IOException 当解压过程中出现IO错误时抛出
     */
    fun unzipSingle(
        zipFilePath: File
    ):File? {
        // The archive's own folder is the extraction root, and output paths are built by joining
        // that folder and the entry name as strings.
        val rootDirPath = zipFilePath.parentFile?.absolutePath
        Timber.d("${zipFilePath.absolutePath}$rootDirPath")
        var result : File? = null
        // require throws IllegalArgumentException, not IOException, when the archive has more than
        // one entry. An empty archive skips the loop, so the method returns null.
        ZipFile(zipFilePath).use { zipFile ->
            require(zipFile.size() <= 1){
                "不能处理压多个文件"
            }
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                zipFile.getInputStream(entry).use { inputStream ->
                    val outputFilePath = rootDirPath + File.separator + entry.name
                    // 防止条目路径跳出目标目录
                    val rootCanonicalPath = File(rootDirPath.toString()).canonicalPath
                    // canonicalPath resolves ".." segments. Under root /a/b, an entry named
                    // "../x.txt" becomes /a/x.txt, fails the prefix test below and throws before
                    // anything is written.
                    val outputCanonicalPath = File(outputFilePath).canonicalPath
                    // Testing against the root plus a separator keeps a sibling such as /a/bc from
                    // passing as being inside /a/b.
                    if (outputCanonicalPath != rootCanonicalPath &&
                        !outputCanonicalPath.startsWith(rootCanonicalPath + File.separator)
                    ) {
                        throw IOException("Entry is outside of the target dir: ${entry.name}")
                    }
                    extractFile(inputStream, outputFilePath)
                    // The result is set only after the write finishes; with at most one entry, it
                    // is that entry's file.
                    result = File(outputFilePath)
                }
            }
        }
        return result
    }

    /**
     * 解压zip文件到目标路径
     * @param zipFilePath,zip文件
     * @param destDirectory 目标目录
     * @throws IOException 当解压过程中出现IO错误时抛出
     */
    @Throws(IOException::class)
    fun unzip(
        zipFilePath: File,
        destDirectory: String
    ) {
        Timber.d("${zipFilePath.absolutePath}$destDirectory")
        val destDir = File(destDirectory)
        if (!destDir.exists()) {
            destDir.mkdirs()
        }
        ZipFile(zipFilePath).use { zipFile ->
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                zipFile.getInputStream(entry).use { inputStream ->
                    val outputFilePath = destDirectory + File.separator + entry.name
                    // 防止条目路径跳出目标目录
                    val destCanonicalPath = destDir.canonicalPath
                    // This is the same containment test as in unzipSingle, run for every entry,
                    // including directory entries.
                    val outputCanonicalPath = File(outputFilePath).canonicalPath
                    if (outputCanonicalPath != destCanonicalPath &&
                        !outputCanonicalPath.startsWith(destCanonicalPath + File.separator)
                    ) {
                        throw IOException("Entry is outside of the target dir: ${entry.name}")
                    }
                    // Directory entries only create their folder. File entries are copied, and
                    // extractFile still creates parent folders for them.
                    if (!entry.isDirectory) {
                        extractFile(inputStream, outputFilePath)
                    } else {
                        File(outputFilePath).mkdirs()
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun extractFile(
        inputStream: InputStream,
        destFilePath: String
    ) {
        Timber.d("extractFile $destFilePath")
        // An archive need not list a file's folders before it, or at all.
        File(destFilePath).parentFile?.mkdirs()
        val bufferedOutputStream = BufferedOutputStream(FileOutputStream(destFilePath))
        val bytesIn = ByteArray(BUFFER_SIZE)
        var read: Int
        // read returns -1 at the end of the entry, and each pass writes only the count of bytes
        // just read. The input stream is closed by the caller's use block.
        while (inputStream.read(bytesIn).also { read = it } != -1) {
            bufferedOutputStream.write(bytesIn, 0, read)
        }
        bufferedOutputStream.close()
    }
}
