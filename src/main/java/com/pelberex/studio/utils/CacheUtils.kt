package com.pelberex.studio.utils

import android.content.Context
import android.text.format.Formatter
import java.io.File

/**
 * The app's cache: the internal and the external cache folders together.
 */
object CacheUtils {

    /**
     * externalCacheDir is null when external storage is unavailable, and listOfNotNull drops it.
     */
    private fun cacheDirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    fun getTotalCacheSize(context: Context): String {
        // Only files count, walked recursively; folders add nothing.
        val bytes = cacheDirs(context).sumOf { dir -> dir.walk().filter(File::isFile).sumOf(File::length) }
        return Formatter.formatShortFileSize(context, bytes)
    }

    /**
     * Deletes what the cache folders hold and keeps the folders.
     */
    fun clearAllCache(context: Context) {
        // listFiles() returns null for a missing or unreadable folder, and then nothing is deleted
        // there.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
