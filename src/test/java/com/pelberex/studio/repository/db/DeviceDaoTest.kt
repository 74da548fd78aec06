/*
 * Uses the AppDatabase that the App's singleton component provides and runs its DeviceDao through
 * insert, replace, update, query, count and delete. runBlocking lets the test call the DAO's
 * suspend functions. Rows are told apart by address.
 */
package com.pelberex.studio.repository.db

import com.pelberex.studio.App
import com.pelberex.studio.SingletonComponentImpl
import com.pelberex.studio.repository.db.entity.HistoryDevice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceDaoTest {

    @Test
    fun rememberedCameraIsInsertedRenamedQueriedAndDeleted() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as App
        // Takes the database from the App's component, so the DAO is the one the app itself uses
        // rather than a separately built one.
        val dao = (SingletonComponentImpl.appDatabaseProvider(app.generatedComponent() as SingletonComponentImpl).get() as AppDatabase).deviceDao()
        // The arguments are address, name and version, as the version check further down reads
        // them.
        val camera = HistoryDevice("AA:BB:CC:DD:EE:01", "OnAir", "")
        dao.insert(camera)
        dao.insert(HistoryDevice("AA:BB:CC:DD:EE:02", "Second", "1.0"))
        // Inserting the same address again replaces the row instead of adding one.
        dao.insert(HistoryDevice("AA:BB:CC:DD:EE:02", "Second", "1.1"))
        // Two rows remain after three inserts, because the third insert used an existing address.
        assertEquals(2, dao.queryAll().size)
        // count is per address, so the first camera has one row.
        assertEquals(1, dao.count(camera.address))

        camera.name = "Studio cam"
        // update finds the row through the entity's key, so the new name shows under the same
        // address.
        dao.update(camera)
        assertEquals("Studio cam", dao.query(camera.address)?.name)
        // The replaced row keeps the newer version "1.1", so the second insert overwrote the first
        // instead of being ignored.
        assertEquals("1.1", dao.query("AA:BB:CC:DD:EE:02")?.version)

        dao.delete(camera)
        assertNull(dao.query(camera.address))
        // After the delete, query returns null and count returns 0 for the same address.
        assertEquals(0, dao.count(camera.address))
        // Only the second camera is left, so the delete touched just the one row.
        assertEquals(listOf("AA:BB:CC:DD:EE:02"), dao.queryAll().map { it.address })
    }
}
