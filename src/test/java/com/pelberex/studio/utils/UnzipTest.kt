/*
 * Tests FileUnzipper and UnzipUtils on archives built in a temporary folder, where each file entry
 * holds its own path as text, so reading a file back shows which entry landed there. Both unzip
 * functions must create files and folders even when the archive never lists their parent folders.
 */
package com.pelberex.studio.utils

import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UnzipTest {

    /**
     * Each call rewrites a.zip in the folder. Names ending in a slash become folder entries with
     * no data.
     */
    private fun zip(folder: File, vararg entries: String) = File(folder, "a.zip").apply {
        ZipOutputStream(outputStream()).use { out ->
            entries.forEach { out.putNextEntry(ZipEntry(it)); if (!it.endsWith("/")) out.write(it.toByteArray()) }
        }
    }

    /** Archives that list no folder entries, or a folder only inside another, unpack whole. */
    @Test
    fun filesInFoldersTheArchiveDoesNotListAreUnpacked() {
        val folder = Files.createTempDirectory("unzip").toFile()
        // The double bang fails the test if unzipSingle finds no file.
        val firmware = FileUnzipper.unzipSingle(zip(folder, "fw/1.0.1/update.bin"))!!
        assertEquals("fw/1.0.1/update.bin", firmware.readText())

        for (unzip in listOf(FileUnzipper::unzip, UnzipUtils::unzip)) {
            // The output folder is wiped before each function runs, so leftovers from the first
            // run cannot pass the second.
            val out = File(folder, "out").apply { deleteRecursively() }
            // docs/empty/inner/ is listed without docs/empty/, so the function must create the
            // missing parent.
            unzip(zip(folder, "docs/readme.txt", "docs/empty/inner/"), out.path)
            assertEquals("docs/readme.txt", File(out, "docs/readme.txt").readText())
            assertTrue(File(out, "docs/empty/inner").isDirectory)
        }
    }
}
