/*
 * Checks that CacheUtils sizes the internal and external cache folders together, files in
 * subfolders included, formats the total as Formatter does, and empties both when cleared.
 */
package com.pelberex.studio.utils

import android.text.format.Formatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CacheUtilsTest {

    /** The settings screen shows both cache folders' files, nested ones too, and clears them all. */
    @Test
    fun sizeCountsBothCachesAndClearingEmptiesThem() {
        val context = RuntimeEnvironment.getApplication()
        // Earlier files are removed so only the files written here are counted.
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        File(context.cacheDir, "img").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(3000))
        File(context.externalCacheDir, "firmware.zip").writeBytes(ByteArray(5000))
        // 3000 bytes in a subfolder plus 5000 in the external cache make 8000, formatted the same
        // way.
        assertEquals(Formatter.formatShortFileSize(context, 8000), CacheUtils.getTotalCacheSize(context))

        CacheUtils.clearAllCache(context)
        assertEquals(Formatter.formatShortFileSize(context, 0), CacheUtils.getTotalCacheSize(context))
        // Clearing removes the contents but keeps the cache folder.
        assertTrue(context.cacheDir.isDirectory)
    }
}
