/*
 * Room database holding the single t_device table of HistoryDevice rows, reached through
 * deviceDao.
 */
package com.pelberex.studio.repository.db

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import com.pelberex.studio.repository.db.dao.DeviceDao
import com.pelberex.studio.repository.db.entity.HistoryDevice

/**
 * The app's Room database; AppDatabase_Impl is its written-out implementation.
 */
@Database(entities = [HistoryDevice::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room supplies this body. AppDatabase_Impl hands back one DeviceDaoImpl per database
     * instance.
     */
    abstract fun deviceDao(): DeviceDao

    companion object {
        /**
         * Construction is left entirely to AppDatabaseBuilder.
         */
        fun build(context: Context): AppDatabase = AppDatabaseBuilder.build(context)
    }
}
